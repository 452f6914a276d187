package com.solbetor.njmart.model;

/**
 * One repurchase binary incentive payout row.
 */
public class BinaryIncentiveRepurchaseModel extends BinaryIncentiveModel {
}
