/*
 * Holds one top-level drawer category: its name and the drawer items of its child categories.
 */
package com.sylevan.njmart.model;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One top-level shop category of the drawer with its child category items.
 */
public class DrawerItemModel {

    private String categoryName;
    private List<IDrawerItem> subItems;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the internal list itself, which is null until setSubItems is called.
     */
    public List<IDrawerItem> getSubItems() {
        return subItems;
    }

    /**
     * The items are copied into a new ArrayList, which also widens the element type to
     * IDrawerItem. A null argument throws NullPointerException.
     */
    public void setSubItems(List<? extends IDrawerItem> subItems) {
        this.subItems = new ArrayList<>(subItems);
    }
}
