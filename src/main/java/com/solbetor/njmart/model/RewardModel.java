/*
 * Mutable holder for one reward payout row: the payout's number and period, the awardIncome and
 * binaryIncome figures, and the leftBv and rightBv pair. All are strings stored as given.
 */
package com.solbetor.njmart.model;

/**
 * A reward payout row.
 */
public class RewardModel {
    private String payoutNo;
    private String payoutPeriod;
    /**
     * The two income fields are set independently, and no total of them is kept or computed.
     */
    private String awardIncome;
    private String binaryIncome;
    /**
     * leftBv and rightBv are set one at a time. No check ties one side to the other.
     */
    private String leftBv;
    private String rightBv;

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

    public String getAwardIncome() {
        return awardIncome;
    }

    public void setAwardIncome(String awardIncome) {
        this.awardIncome = awardIncome;
    }

    public String getBinaryIncome() {
        return binaryIncome;
    }

    public void setBinaryIncome(String binaryIncome) {
        this.binaryIncome = binaryIncome;
    }

    public String getLeftBv() {
        return leftBv;
    }

    public void setLeftBv(String leftBv) {
        this.leftBv = leftBv;
    }

    public String getRightBv() {
        return rightBv;
    }

    public void setRightBv(String rightBv) {
        this.rightBv = rightBv;
    }
}
