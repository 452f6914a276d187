/*
 * Shows each cart line as a row of four texts: product name, quantity, unit price and line amount,
 * all taken as strings from CartItemModel. Rows are inflated from item_cart, each holder finds its
 * views once, and each bind refills them as RecyclerView recycles rows.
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
import com.sylevan.njmart.model.CartItemModel;

import java.util.List;

/**
 * Lines of the customer's cart.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private Context context;
    private List<CartItemModel> list;

    /**
     * The list is kept as given, not copied, so later changes to it reach the screen only after
     * the adapter is notified.
     */
    public CartAdapter(Context context, List<CartItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartItemModel model = list.get(position);
        holder.tvProductName.setText(model.getProductName());
        // Quantity is a String, so it is set as text. An int passed here would instead be taken as
        // a string resource id.
        holder.tvQuantity.setText(model.getQuantity());
        holder.tvPrice.setText(model.getPrice());
        holder.tvAmount.setText(model.getAmount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This holder is an inner class, so each instance keeps an implicit reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProductName;
        TextView tvQuantity;
        TextView tvPrice;
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvProductName = (TextView) itemView.findViewById(R.id.tvProductName);
            tvQuantity = (TextView) itemView.findViewById(R.id.tvQuantity);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
        }
    }
}
