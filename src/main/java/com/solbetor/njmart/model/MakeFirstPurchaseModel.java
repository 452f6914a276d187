/*
 * Mutable holder for one installment of a first purchase. Every field is a string that its setter
 * stores and its getter returns unchanged, with no parsing, validation or defaults, so unset
 * fields read as null.
 */
package com.solbetor.njmart.model;

/**
 * A first purchase installment row.
 */
public class MakeFirstPurchaseModel {
    private String id;
    /**
     * srNo is a separate field from id. Nothing here ties one to the other or checks either for
     * uniqueness.
     */
    private String srNo;
    private String installmentAmount;
    private String installmentDate;
    /**
     * Status is free text, and no set of allowed values is enforced.
     */
    private String status;
    /**
     * This stays null until setPaidOn is called. Nothing links it to status, so a row can carry
     * any mix of status and paid-on text.
     */
    private String paidOn;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getInstallmentDate() {
        return installmentDate;
    }

    public void setInstallmentDate(String installmentDate) {
        this.installmentDate = installmentDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaidOn() {
        return paidOn;
    }

    public void setPaidOn(String paidOn) {
        this.paidOn = paidOn;
    }
}
