/*
 * Holds one e-wallet statement entry as plain strings for date, type, credit, debit and remarks,
 * filled through setters and read back through getters with no checks or conversion.
 */
package com.solbetor.njmart.model;

/**
 * One e-wallet statement entry.
 */
public class AccountSummaryModel {

    private String date;
    private String type;
    /**
     * Credit and debit are separate fields; nothing here derives one from the other or parses them
     * as numbers.
     */
    private String creditAmount;
    private String debitAmount;
    private String transactionRemarks;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }

    public String getTransactionRemarks() {
        return transactionRemarks;
    }

    public void setTransactionRemarks(String transactionRemarks) {
        this.transactionRemarks = transactionRemarks;
    }
}
