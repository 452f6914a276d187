package com.solbetor.njmart.model;

/**
 * One tile of the hub grid: an icon resource and its title.
 */
public class HomeActionModel {

    private final int icon;
    private final String title;

    public HomeActionModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
