/*
 * Shows the line items of one first purchase in a RecyclerView, one data-bound row per product
 * with date, name, value, quantity, PV figures, VAT figures, total amount and remark. The items
 * list comes from the caller and is read directly for the row count and for each bind. Values are
 * displayed as the model returns them, with no arithmetic here, so totals such as total PV or
 * total amount are whatever the model holds.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemFirstPurchaseViewDetailBinding;
import com.solbetor.njmart.model.FirstPurchaseViewDetailModel;

import java.util.List;

/**
 * Line items of a first purchase.
 */
public class FirstPurchaseViewDetailAdapter extends RecyclerView.Adapter<FirstPurchaseViewDetailAdapter.ViewHolder> {
    private Context context;
    private List<FirstPurchaseViewDetailModel> list;

    public FirstPurchaseViewDetailAdapter(Context context, List<FirstPurchaseViewDetailModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because adding the row is left to the RecyclerView.
        ItemFirstPurchaseViewDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_first_purchase_view_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All eleven text fields are overwritten each time, so a reused row carries nothing over
        // from the line item it showed before.
        FirstPurchaseViewDetailModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvTransactionDate.setText(model.getTransactionDate());
        holder.binding.tvProductName.setText(model.getProductName());
        holder.binding.tvProductValue.setText(model.getProductValue());
        holder.binding.tvQty.setText(model.getQty());
        holder.binding.tvPv.setText(model.getPv());
        holder.binding.tvTotalPv.setText(model.getTotalPv());
        holder.binding.tvVatPer.setText(model.getVatPer());
        holder.binding.tvTotalVatRate.setText(model.getTotalVatRate());
        holder.binding.tvTotalAmount.setText(model.getTotalAmount());
        holder.binding.tvRemark.setText(model.getRemark());
    }

    @Override
    public int getItemCount() {
        // The row count tracks the list's current size; the list must not be null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFirstPurchaseViewDetailBinding binding;

        public ViewHolder(ItemFirstPurchaseViewDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
