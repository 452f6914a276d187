/*
 * Binds a list of products to cards, one per list entry, each showing the name and price. The type
 * parameter lets section adapters reuse this binding with their own ProductModel subclasses while
 * reading only the base getters.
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
import com.sylevan.njmart.model.ProductModel;

import java.util.List;

/**
 * Product cards (placeholder image, name, price) of a home page section.
 */
public class BannerProductAdapter<T extends ProductModel> extends RecyclerView.Adapter<BannerProductAdapter.ViewHolder> {
    private Context context;
    private List<T> list;

    public BannerProductAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the name and price are read, not the mrp. Both values are strings, so setText shows
        // them as text, and a null shows as empty.
        T model = list.get(position);
        holder.tvProductName.setText(model.getProductName());
        holder.tvPrice.setText(model.getPrice());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter, and it looks up its two views
     * once so that every later bind only sets their text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        }
    }
}
