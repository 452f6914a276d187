/*
 * Mutable holder for one line item in a repurchase's detail list: thirteen string fields, each set
 * by its setter and returned as stored. No value is computed from another, so totalAmount does not
 * follow from productValue, quantity or the vat fields unless the caller sets it that way. Unset
 * fields read as null.
 */
package com.solbetor.njmart.model;

/**
 * A line item of a repurchase.
 */
public class RepurchaseDetailInformationModel {
    /**
     * The row number comes from the caller. Nothing here makes it unique or keeps it in order.
     */
    private String srNo;
    private String productName;
    /**
     * transactionDate is plain text, so its format is whatever was set; it is never parsed or
     * compared as a date.
     */
    private String transactionDate;
    /**
     * userId and name are stored separately and never checked against each other.
     */
    private String userId;
    private String productValue;
    private String bv;
    private String dp;
    private String name;
    /**
     * quantity is held as text, so "2" and "02" are different values here; it is never converted
     * to a number.
     */
    private String quantity;
    /**
     * remark is free text and may be empty or null as set.
     */
    private String remark;
    /**
     * vatPer and vatRate are two independent strings. Neither is checked against productValue or
     * totalAmount.
     */
    private String vatPer;
    private String vatRate;
    /**
     * totalAmount is stored exactly as given and is never recalculated when the quantity or price
     * fields change.
     */
    private String totalAmount;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductValue() {
        return productValue;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public String getBv() {
        return bv;
    }

    public void setBv(String bv) {
        this.bv = bv;
    }

    public String getDp() {
        return dp;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVatPer() {
        return vatPer;
    }

    public void setVatPer(String vatPer) {
        this.vatPer = vatPer;
    }

    public String getVatRate() {
        return vatRate;
    }

    public void setVatRate(String vatRate) {
        this.vatRate = vatRate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
