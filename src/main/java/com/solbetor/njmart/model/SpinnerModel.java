/*
 * Mutable holder for one spinner entry: a product id, value and description, all kept as strings
 * exactly as set.
 */
package com.solbetor.njmart.model;

/**
 * A package offered in the package spinners.
 */
public class SpinnerModel {
    /**
     * Stored as given, with no check for null or for the same id appearing in another entry.
     */
    private String productId;
    private String productValue;
    /**
     * The description is stored as text and never altered or trimmed here.
     */
    private String productDescription;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }
}
