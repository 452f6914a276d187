/*
 * Holds the title of one home page banner.
 */
package com.sylevan.njmart.model;

/**
 * One home page banner.
 */
public class MainBannerModel {

    private String bannerTitle;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }
}
