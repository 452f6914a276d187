/*
 * Shows each of the customer's orders as a row with id, date, item count, amount and status. The
 * values are written through the generated ItemMyorderBinding view fields instead of findViewById.
 * The list is kept as passed in, one row per entry.
 */
package com.sylevan.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemMyorderBinding;
import com.sylevan.njmart.model.MyOrderModel;

import java.util.List;

/**
 * Order rows of the signed-in customer.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private Context context;
    private List<MyOrderModel> list;

    public MyOrderAdapter(Context context, List<MyOrderModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyorderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_myorder, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyOrderModel model = list.get(position);
        // All five values are strings shown exactly as the service sent them. Item count is a
        // String too, so it is set as text and not looked up as a resource id.
        holder.binding.tvOrderId.setText(model.getOrderId());
        holder.binding.tvOrderDate.setText(model.getOrderDate());
        holder.binding.tvItemCount.setText(model.getItemCount());
        holder.binding.tvAmount.setText(model.getAmount());
        holder.binding.tvOrderStatus.setText(model.getOrderStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder keeps the binding, so each bind reaches the row's views directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMyorderBinding binding;

        public ViewHolder(ItemMyorderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
