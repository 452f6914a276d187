package com.solbetor.njmart.model;

/**
 * One payout statement.
 */
public class PayoutStatementModel {

    private String payoutNo;
    private String payoutPeriod;
    private String payoutDate;
    private String distributorCode;
    private String distributorName;
    private String address;
    private String previousLeftCount;
    private String previousRightCount;
    private String currentLeftCount;
    private String currentRightCount;
    private String newLeftCount;
    private String newRightCount;
    private String oldLeftCount;
    private String oldRightCount;
    private String totalLeftCount;
    private String totalRightCount;
    private String carryForward;
    private String binaryIncentive;
    private String leadershipIncome;
    private String repurchase;
    private String productVoucher;
    private String totalCommission;
    private String tds;
    private String service;
    private String dues;
    private String duesAdjusted;
    private String amountPaid;

    public void setPayoutNo(String payoutNo) {
        this.payoutNo = payoutNo;
    }

    public void setPayoutPeriod(String payoutPeriod) {
        this.payoutPeriod = payoutPeriod;
    }

    public void setPayoutDate(String payoutDate) {
        this.payoutDate = payoutDate;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPreviousLeftCount(String previousLeftCount) {
        this.previousLeftCount = previousLeftCount;
    }

    public void setPreviousRightCount(String previousRightCount) {
        this.previousRightCount = previousRightCount;
    }

    public void setCurrentLeftCount(String currentLeftCount) {
        this.currentLeftCount = currentLeftCount;
    }

    public void setCurrentRightCount(String currentRightCount) {
        this.currentRightCount = currentRightCount;
    }

    public void setNewLeftCount(String newLeftCount) {
        this.newLeftCount = newLeftCount;
    }

    public void setNewRightCount(String newRightCount) {
        this.newRightCount = newRightCount;
    }

    public void setOldLeftCount(String oldLeftCount) {
        this.oldLeftCount = oldLeftCount;
    }

    public void setOldRightCount(String oldRightCount) {
        this.oldRightCount = oldRightCount;
    }

    public void setTotalLeftCount(String totalLeftCount) {
        this.totalLeftCount = totalLeftCount;
    }

    public void setTotalRightCount(String totalRightCount) {
        this.totalRightCount = totalRightCount;
    }

    public void setCarryForward(String carryForward) {
        this.carryForward = carryForward;
    }

    public void setBinaryIncentive(String binaryIncentive) {
        this.binaryIncentive = binaryIncentive;
    }

    public void setLeadershipIncome(String leadershipIncome) {
        this.leadershipIncome = leadershipIncome;
    }

    public void setRepurchase(String repurchase) {
        this.repurchase = repurchase;
    }

    public void setProductVoucher(String productVoucher) {
        this.productVoucher = productVoucher;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
    }

    public void setTds(String tds) {
        this.tds = tds;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setDues(String dues) {
        this.dues = dues;
    }

    public void setDuesAdjusted(String duesAdjusted) {
        this.duesAdjusted = duesAdjusted;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }
}
