/*
 * Holds one binary incentive payout row as strings: payout number and period, binary incentive,
 * leadership income, repurchase, total commission, TDS, service amount, amount paid and carry
 * forward. BinaryIncentiveRepurchaseModel extends this class without adding members, so any field
 * added or renamed here changes both row types. Values pass through setters and getters unchanged.
 */
package com.solbetor.njmart.model;

/**
 * One binary incentive payout row.
 */
public class BinaryIncentiveModel {

    private String payoutNo;
    private String payoutPeriod;
    private String binaryIncentive;
    private String leadershipIncome;
    private String repurchase;
    /**
     * totalCommission is stored as given; the class never sums the incentive, leadership and
     * repurchase fields into it.
     */
    private String totalCommission;
    private String tds;
    private String service;
    /**
     * amountPaid and carryForward are independent strings, not derived from the fields above.
     */
    private String amountPaid;
    private String carryForward;

    public String getPayoutNo() {
        return payoutNo;
    }

    public void setPayoutNo(String payoutNo) {
        this.payoutNo = payoutNo;
    }

    public String getPayoutPeriod() {
        return payoutPeriod;
    }

    public void setPayoutPeriod(String payoutPeriod) {
        this.payoutPeriod = payoutPeriod;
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

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getCarryForward() {
        return carryForward;
    }

    public void setCarryForward(String carryForward) {
        this.carryForward = carryForward;
    }
}
