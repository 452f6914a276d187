/*
 * Holds one directly sponsored member as plain strings: serial number, sponserId, name, joining
 * date, side, uplineId and userId. Setters store each value as given, with no check that ids or
 * side take any particular form.
 */
package com.solbetor.njmart.model;

/**
 * A directly sponsored member.
 */
public class DirectsModel {
    private String srNo;
    private String sponserId;
    private String name;
    private String dateOfJoining;
    private String side;
    /**
     * uplineId and sponserId are separate fields, and nothing here requires them to be equal or
     * different.
     */
    private String uplineId;
    private String userId;

    public String getSrNo() {
        return srNo;
    }

    public void setSrNo(String srNo) {
        this.srNo = srNo;
    }

    public String getSponserId() {
        return sponserId;
    }

    public void setSponserId(String sponserId) {
        this.sponserId = sponserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getUplineId() {
        return uplineId;
    }

    public void setUplineId(String uplineId) {
        this.uplineId = uplineId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
