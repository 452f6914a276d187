/*
 * Mutable holder for one e-pin request: eight strings with plain accessors. totalValue is stored
 * separately and never derived from noOfPin and productValue. For example, noOfPin "2" and
 * productValue "500" leave totalValue null until setTotalValue is called.
 */
package com.solbetor.njmart.model;

/**
 * A requested e-pin row.
 */
public class RequestedPinModel {
    /**
     * date is plain text and is never parsed, so its format is whatever the caller supplies.
     */
    private String date;
    private String srNo;
    private String noOfPin;
    private String productType;
    private String productValue;
    /**
     * status is free text with no fixed set of allowed values.
     */
    private String status;
    private String totalValue;
    /**
     * transactionId is opaque text and is not checked for presence or uniqueness.
     */
    private String transactionId;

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

    public String getNoOfPin() {
        return noOfPin;
    }

    public void setNoOfPin(String noOfPin) {
        this.noOfPin = noOfPin;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductValue() {
        return productValue;
    }

    public void setProductValue(String productValue) {
        this.productValue = productValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
