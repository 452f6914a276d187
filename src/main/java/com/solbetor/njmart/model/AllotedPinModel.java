/*
 * Holds one allotted e-pin row as plain strings: serial number, pin number and serial, pin value,
 * paid and balance amounts, allotted and used dates, and who used it. Setters store values as
 * given, and getters return them unchanged.
 */
package com.solbetor.njmart.model;

/**
 * An allotted e-pin row.
 */
public class AllotedPinModel {
    private String usedBy;
    private String srNo;
    /**
     * Used date and usedBy are plain strings like the rest, with no link enforced to the allotted
     * date.
     */
    private String usedDate;
    private String allotedDate;
    /**
     * Balance and paid amounts are stored separately; nothing here checks them against pinValue.
     */
    private String balanceAmt;
    private String paidAmt;
    private String pinNo;
    private String pinSerialNo;
    private String pinValue;

    public String getUsedBy() {
        return usedBy;
    }

    public void setUsedBy(String usedBy) {
        this.usedBy = usedBy;
    }

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public String getAllotedDate() {
        return allotedDate;
    }

    public void setAllotedDate(String allotedDate) {
        this.allotedDate = allotedDate;
    }

    public String getBalanceAmt() {
        return balanceAmt;
    }

    public void setBalanceAmt(String balanceAmt) {
        this.balanceAmt = balanceAmt;
    }

    public String getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(String paidAmt) {
        this.paidAmt = paidAmt;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public String getPinSerialNo() {
        return pinSerialNo;
    }

    public void setPinSerialNo(String pinSerialNo) {
        this.pinSerialNo = pinSerialNo;
    }

    public String getPinValue() {
        return pinValue;
    }

    public void setPinValue(String pinValue) {
        this.pinValue = pinValue;
    }
}
