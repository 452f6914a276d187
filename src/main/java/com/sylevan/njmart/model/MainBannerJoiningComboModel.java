package com.sylevan.njmart.model;

/**
 * One product of the home page joining combo section.
 */
public class MainBannerJoiningComboModel extends ProductModel {
}
