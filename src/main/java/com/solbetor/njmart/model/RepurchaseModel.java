/*
 * Mutable holder for one repurchase in the member's list: five strings stored and returned as
 * given, with no validation.
 */
package com.solbetor.njmart.model;

/**
 * A repurchase row; its transfer id opens the line items.
 */
public class RepurchaseModel {
    private String srNo;
    /**
     * The amount is text, so no number or currency formatting is applied; "100" and "100.00" stay
     * different.
     */
    private String transactionAmount;
    private String transactionDate;
    private String userId;
    /**
     * transferId is kept as an opaque string. Nothing checks that it is present, so a row with a
     * null transferId is accepted.
     */
    private String transferId;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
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

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }
}
