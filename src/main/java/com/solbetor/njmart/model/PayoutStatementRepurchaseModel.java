package com.solbetor.njmart.model;

/**
 * One repurchase payout statement row.
 */
public class PayoutStatementRepurchaseModel extends PayoutStatementModel {
}
