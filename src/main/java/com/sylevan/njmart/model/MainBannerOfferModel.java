package com.sylevan.njmart.model;

/**
 * One product of the home page offer section.
 */
public class MainBannerOfferModel {

    private String productName;
    private String price;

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
}
