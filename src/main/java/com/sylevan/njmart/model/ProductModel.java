/*
 * Holds one product's name, price and mrp, all as strings. It is the base type for the home page
 * section product models.
 */
package com.sylevan.njmart.model;

/**
 * One catalog product of a category.
 */
public class ProductModel {

    private String productName;
    private String price;
    /**
     * The mrp is kept as a separate string next to the price, and nothing here compares the two.
     */
    private String mrp;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }
}
