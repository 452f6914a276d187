package com.sylevan.njmart.adapter;

import android.content.Context;

import com.sylevan.njmart.model.MainBannerJoiningComboModel;

import java.util.List;

/**
 * Product cards of the home page joining combo section.
 */
public class MainBannerJoiningComboAdapter extends BannerProductAdapter<MainBannerJoiningComboModel> {

    public MainBannerJoiningComboAdapter(Context context, List<MainBannerJoiningComboModel> list) {
        super(context, list);
    }
}
