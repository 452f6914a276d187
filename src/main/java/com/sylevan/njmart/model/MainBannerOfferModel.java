package com.sylevan.njmart.model;

/**
 * One product of the home page offer section.
 */
public class MainBannerOfferModel extends ProductModel {
}
