/*
 * Mutable holder for one withdrawal request: its date, requested amount, remark and status, plus
 * the bank, branch, IFSC code and account number, all as strings. Nothing is validated, and unset
 * fields read as null.
 */
package com.solbetor.njmart.model;

/**
 * One withdrawal request of the member.
 */
public class WithdrawDetailModel {

    private String srNo;
    private String date;
    /**
     * The amount is text, so "1500.00" and "1500" are different values here, and it is never
     * parsed.
     */
    private String amountRequested;
    private String remark;
    /**
     * status is free text with no fixed set of allowed values.
     */
    private String status;
    /**
     * The bank, branch, IFSC code and account number are stored in each request, so every row
     * carries its own copy.
     */
    private String bankName;
    private String branchName;
    private String ifscCode;
    /**
     * Kept as a string, so leading zeros in an account number are preserved, which an integer type
     * would drop.
     */
    private String accNo;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmountRequested() {
        return amountRequested;
    }

    public void setAmountRequested(String amountRequested) {
        this.amountRequested = amountRequested;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }
}
