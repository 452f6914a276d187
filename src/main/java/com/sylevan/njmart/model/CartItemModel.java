/*
 * Holds one cart line as four strings: product name, quantity, unit price and line amount.
 */
package com.sylevan.njmart.model;

/**
 * One line of the customer's cart.
 */
public class CartItemModel {

    private String productName;
    /**
     * Quantity, price and amount stay as the strings the service sent, so nothing here checks that
     * the amount equals quantity times price.
     */
    private String quantity;
    private String price;
    private String amount;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
