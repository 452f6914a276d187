package com.sylevan.njmart.adapter;

import android.content.Context;

import com.sylevan.njmart.model.MainBannerOfferModel;

import java.util.List;

/**
 * Product cards of the home page offer section.
 */
public class MainBannerOfferAdapter extends BannerProductAdapter<MainBannerOfferModel> {

    public MainBannerOfferAdapter(Context context, List<MainBannerOfferModel> list) {
        super(context, list);
    }
}
