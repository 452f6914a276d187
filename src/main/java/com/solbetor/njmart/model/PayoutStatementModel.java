/*
 * Mutable holder for one payout statement. It keeps the payout's number, period and date, the
 * distributor's code, name and address, left and right counts at several stages, the earnings
 * fields, then the tds, service and dues fields and the amount paid. Every value is a string
 * stored exactly as given, and no field is computed from another, so totals and amountPaid are
 * never recomputed from their parts. PayoutStatementRepurchaseModel extends it without adding
 * members, so both statements use the same fields. Fields read as null until set.
 */
package com.solbetor.njmart.model;

/**
 * One payout statement row.
 */
public class PayoutStatementModel {

    /**
     * payoutNo, payoutPeriod and payoutDate together identify the statement. All three are plain
     * text, so any date format is whatever the caller supplies.
     */
    private String payoutNo;
    private String payoutPeriod;
    private String payoutDate;
    /**
     * The distributor's code, name and address are stored in each row, so every statement carries
     * its own copy.
     */
    private String distributorCode;
    private String distributorName;
    private String address;
    /**
     * Left and right counts come in matched pairs for each stage: previous, current, new, old and
     * total. Each pair is set on its own. Nothing relates a total to the other stages, so
     * totalLeftCount "10" is kept as is even when previousLeftCount is "3" and currentLeftCount is
     * "4".
     */
    private String previousLeftCount;
    private String previousRightCount;
    private String currentLeftCount;
    private String currentRightCount;
    private String newLeftCount;
    private String newRightCount;
    private String oldLeftCount;
    private String oldRightCount;
    /**
     * The totals are stored values, not sums. A caller that changes a stage count must also set
     * the total itself if the two should agree.
     */
    private String totalLeftCount;
    private String totalRightCount;
    /**
     * carryForward is stored as given, like the counts; no arithmetic happens anywhere in this
     * class.
     */
    private String carryForward;
    /**
     * Each earnings field is set independently. totalCommission is not built from them here, so it
     * only matches their sum if the caller made it so.
     */
    private String binaryIncentive;
    private String leadershipIncome;
    private String repurchase;
    private String productVoucher;
    private String totalCommission;
    /**
     * tds, service, dues and duesAdjusted are plain strings with no numeric check, so a value such
     * as "" or "-" is accepted as is.
     */
    private String tds;
    private String service;
    private String dues;
    private String duesAdjusted;
    /**
     * amountPaid is the last value of the row. Like the others it is kept as text and never
     * derived from totalCommission or the fields after it.
     */
    private String amountPaid;

    /**
     * Returns null until the matching setter has run. The same holds for every getter in the
     * class.
     */
    public String getPayoutNo() {
        return payoutNo;
    }

    /**
     * Strings are immutable, so keeping the reference fixes the row's value until the next setter
     * call. Later changes by the caller cannot reach it.
     */
    public void setPayoutNo(String payoutNo) {
        this.payoutNo = payoutNo;
    }

    public String getPayoutPeriod() {
        return payoutPeriod;
    }

    public void setPayoutPeriod(String payoutPeriod) {
        this.payoutPeriod = payoutPeriod;
    }

    public String getPayoutDate() {
        return payoutDate;
    }

    public void setPayoutDate(String payoutDate) {
        this.payoutDate = payoutDate;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPreviousLeftCount() {
        return previousLeftCount;
    }

    public void setPreviousLeftCount(String previousLeftCount) {
        this.previousLeftCount = previousLeftCount;
    }

    public String getPreviousRightCount() {
        return previousRightCount;
    }

    public void setPreviousRightCount(String previousRightCount) {
        this.previousRightCount = previousRightCount;
    }

    public String getCurrentLeftCount() {
        return currentLeftCount;
    }

    public void setCurrentLeftCount(String currentLeftCount) {
        this.currentLeftCount = currentLeftCount;
    }

    public String getCurrentRightCount() {
        return currentRightCount;
    }

    public void setCurrentRightCount(String currentRightCount) {
        this.currentRightCount = currentRightCount;
    }

    public String getNewLeftCount() {
        return newLeftCount;
    }

    public void setNewLeftCount(String newLeftCount) {
        this.newLeftCount = newLeftCount;
    }

    public String getNewRightCount() {
        return newRightCount;
    }

    public void setNewRightCount(String newRightCount) {
        this.newRightCount = newRightCount;
    }

    public String getOldLeftCount() {
        return oldLeftCount;
    }

    public void setOldLeftCount(String oldLeftCount) {
        this.oldLeftCount = oldLeftCount;
    }

    public String getOldRightCount() {
        return oldRightCount;
    }

    public void setOldRightCount(String oldRightCount) {
        this.oldRightCount = oldRightCount;
    }

    public String getTotalLeftCount() {
        return totalLeftCount;
    }

    public void setTotalLeftCount(String totalLeftCount) {
        this.totalLeftCount = totalLeftCount;
    }

    public String getTotalRightCount() {
        return totalRightCount;
    }

    public void setTotalRightCount(String totalRightCount) {
        this.totalRightCount = totalRightCount;
    }

    public String getCarryForward() {
        return carryForward;
    }

    public void setCarryForward(String carryForward) {
        this.carryForward = carryForward;
    }

    public String getBinaryIncentive() {
        return binaryIncentive;
    }

    public void setBinaryIncentive(String binaryIncentive) {
        this.binaryIncentive = binaryIncentive;
    }

    public String getLeadershipIncome() {
        return leadershipIncome;
    }

    public void setLeadershipIncome(String leadershipIncome) {
        this.leadershipIncome = leadershipIncome;
    }

    public String getRepurchase() {
        return repurchase;
    }

    public void setRepurchase(String repurchase) {
        this.repurchase = repurchase;
    }

    public String getProductVoucher() {
        return productVoucher;
    }

    public void setProductVoucher(String productVoucher) {
        this.productVoucher = productVoucher;
    }

    public String getTotalCommission() {
        return totalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        this.totalCommission = totalCommission;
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

    public String getDues() {
        return dues;
    }

    public void setDues(String dues) {
        this.dues = dues;
    }

    public String getDuesAdjusted() {
        return duesAdjusted;
    }

    public void setDuesAdjusted(String duesAdjusted) {
        this.duesAdjusted = duesAdjusted;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }
}
