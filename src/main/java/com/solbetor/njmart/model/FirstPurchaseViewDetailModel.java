/*
 * Holds one line item of a first purchase as plain strings: serial number, transaction date,
 * product name and value, PV, total PV, quantity, VAT percent, total VAT rate, total amount and
 * remark. Each value goes in through its setter and comes back unchanged from its getter.
 */
package com.solbetor.njmart.model;

/**
 * A line item of a first purchase.
 */
public class FirstPurchaseViewDetailModel {
    private String productName;
    private String srNo;
    private String productValue;
    private String pv;
    /**
     * totalPv is stored as given; the class does not multiply pv by qty to get it.
     */
    private String totalPv;
    private String qty;
    /**
     * totalAmount and totalVatRate are independent strings, not computed from productValue, qty or
     * vatPer.
     */
    private String totalAmount;
    private String totalVatRate;
    private String transactionDate;
    private String vatPer;
    private String remark;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getProductValue() {
        return productValue;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public String getTotalPv() {
        return totalPv;
    }

    public void setTotalPv(String totalPv) {
        this.totalPv = totalPv;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalVatRate() {
        return totalVatRate;
    }

    public void setTotalVatRate(String totalVatRate) {
        this.totalVatRate = totalVatRate;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getVatPer() {
        return vatPer;
    }

    public void setVatPer(String vatPer) {
        this.vatPer = vatPer;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
