/*
 * Holds one genealogy row as plain strings: serial number, memberId, name, joining date, sponserId
 * and introducerId, stored by setters and returned unchanged by getters.
 */
package com.solbetor.njmart.model;

/**
 * A genealogy row.
 */
public class GeneologyModel {
    private String srNo;
    private String sponserId;
    private String name;
    private String memberId;
    private String joiningDate;
    /**
     * introducerId is kept apart from sponserId; nothing links the two.
     */
    private String introducerId;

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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getIntroducerId() {
        return introducerId;
    }

    public void setIntroducerId(String introducerId) {
        this.introducerId = introducerId;
    }
}
