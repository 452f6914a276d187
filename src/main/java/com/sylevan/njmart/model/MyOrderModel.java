/*
 * Holds one of the customer's orders, with every field as a string for direct display.
 */
package com.sylevan.njmart.model;

/**
 * One order placed by the customer.
 */
public class MyOrderModel {

    private String orderId;
    private String orderDate;
    /**
     * The item count is a string, not a number, so callers set it as text and cannot sum it
     * without parsing.
     */
    private String itemCount;
    private String amount;
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getItemCount() {
        return itemCount;
    }

    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
