/*
 * Holds one achiever club bonus payout row as plain strings: payout number, user, name, income,
 * TDS, service amount and amount paid. It also holds the bank name, branch, account number, IFSC
 * code and PAN of the member paid. Values go in through setters and come back out unchanged. No
 * field is checked or converted.
 */
package com.solbetor.njmart.model;

/**
 * One achiever club bonus payout row with the member's bank details.
 */
public class AchieverClubBonusModel {

    private String payoutNo;
    private String userId;
    private String name;
    private String income;
    /**
     * tds, service and amountPaid are kept as the strings they were set with; the class computes
     * none of them from income.
     */
    private String tds;
    private String service;
    private String amountPaid;
    /**
     * Bank fields are independent strings; setting one never touches the others.
     */
    private String bankName;
    private String branchName;
    private String accountNo;
    private String ifscCode;
    private String panNO;

    public String getPayoutNo() {
        return payoutNo;
    }

    public void setPayoutNo(String payoutNo) {
        this.payoutNo = payoutNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getTds() {
        return tds;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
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

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getPanNO() {
        return panNO;
    }

    public void setPanNO(String panNO) {
        this.panNO = panNO;
    }
}
