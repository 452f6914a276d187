package com.sylevan.njmart.adapter;

import android.content.Context;

import com.sylevan.njmart.model.MainBannerBestDealsModel;

import java.util.List;

/**
 * Product cards of the home page best deals section.
 */
public class MainBannerBestDealsAdapter extends BannerProductAdapter<MainBannerBestDealsModel> {

    public MainBannerBestDealsAdapter(Context context, List<MainBannerBestDealsModel> list) {
        super(context, list);
    }
}
