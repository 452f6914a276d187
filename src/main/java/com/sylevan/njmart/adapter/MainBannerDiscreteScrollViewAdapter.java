/*
 * Supplies the cards for the home banner scroller: one item_main_banner card per MainBannerModel,
 * showing only its title. The list is kept as given, and its size is the item count, so an empty
 * list shows no cards.
 */
package com.sylevan.njmart.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbetor.njmart.R;
import com.sylevan.njmart.model.MainBannerModel;

import java.util.List;

/**
 * Home page banner cards shown in the banner scroller.
 */
public class MainBannerDiscreteScrollViewAdapter extends RecyclerView.Adapter<MainBannerDiscreteScrollViewAdapter.ViewHolder> {
    private Context context;
    private List<MainBannerModel> list;

    public MainBannerDiscreteScrollViewAdapter(Context context, List<MainBannerModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainBannerModel model = list.get(position);
        // Only the title is bound. A null title shows as empty text because TextView treats null
        // as an empty string.
        holder.tvBannerTitle.setText(model.getBannerTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder finds the title view once, so binding a recycled card takes a single setText.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBannerTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvBannerTitle = (TextView) itemView.findViewById(R.id.tvBannerTitle);
        }
    }
}
