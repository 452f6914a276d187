package com.solbetor.njmart.model;

/**
 * A sent message row.
 */
public class SentmessageModel extends InboxMessageModel {
}
