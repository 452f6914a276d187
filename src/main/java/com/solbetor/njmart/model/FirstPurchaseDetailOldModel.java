/*
 * Holds one first purchase row as plain strings: serial number, date, user, name, amount, total PV
 * and transferId. Setters store values unchanged and getters return them as stored.
 */
package com.solbetor.njmart.model;

/**
 * A first purchase row; its transfer id opens the line items.
 */
public class FirstPurchaseDetailOldModel {
    private String date;
    private String srNo;
    private String amount;
    private String name;
    private String totalPv;
    /**
     * The transfer id is kept as an opaque string; nothing here parses or checks it.
     */
    private String transferId;
    private String userId;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalPv() {
        return totalPv;
    }

    public void setTotalPv(String totalPv) {
        this.totalPv = totalPv;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
