package com.sylevan.njmart.model;

/**
 * One product of the home page best deals section.
 */
public class MainBannerBestDealsModel {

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
