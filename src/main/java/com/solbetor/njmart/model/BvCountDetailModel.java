/*
 * Holds one BV count row as plain strings: serial number, repurchase date and the left and right
 * BV, set and read back unchanged.
 */
package com.solbetor.njmart.model;

/**
 * A BV count row: left and right BV of a repurchase date.
 */
public class BvCountDetailModel {
    private String srNo;
    /**
     * Left and right BV are kept apart and never parsed or totalled here.
     */
    private String bvLeft;
    private String bvRight;
    private String repurchaseDate;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getBvLeft() {
        return bvLeft;
    }

    public void setBvLeft(String bvLeft) {
        this.bvLeft = bvLeft;
    }

    public String getBvRight() {
        return bvRight;
    }

    public void setBvRight(String bvRight) {
        this.bvRight = bvRight;
    }

    public String getRepurchaseDate() {
        return repurchaseDate;
    }

    public void setRepurchaseDate(String repurchaseDate) {
        this.repurchaseDate = repurchaseDate;
    }
}
