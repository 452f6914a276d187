package com.sylevan.njmart.model;

/**
 * One product of the home page best deals section.
 */
public class MainBannerBestDealsModel extends ProductModel {
}
