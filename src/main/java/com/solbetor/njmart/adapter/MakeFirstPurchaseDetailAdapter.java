/*
 * Lists first purchase installments in a RecyclerView, one data-bound row per installment with
 * serial number, id, amount, installment date, status and paid-on date. The adapter reads the
 * caller's list directly: getItemCount returns its size, and onBindViewHolder fills the row at
 * each position with that element's values.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemMakeFirstPurchaseDetailBinding;
import com.solbetor.njmart.model.MakeFirstPurchaseModel;

import java.util.List;

/**
 * First purchase installment rows.
 */
public class MakeFirstPurchaseDetailAdapter extends RecyclerView.Adapter<MakeFirstPurchaseDetailAdapter.ViewHolder> {
    private Context context;
    private List<MakeFirstPurchaseModel> list;

    public MakeFirstPurchaseDetailAdapter(Context context, List<MakeFirstPurchaseModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, since attaching the row is the RecyclerView's job; parent supplies
        // its layout params.
        ItemMakeFirstPurchaseDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_make_first_purchase_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Status and paid-on are shown as the model returns them, with no formatting or checks
        // here. Every field is set on each bind, so recycled rows stay consistent.
        MakeFirstPurchaseModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvId.setText(model.getId());
        holder.binding.tvInstallmentAmount.setText(model.getInstallmentAmount());
        holder.binding.tvInstallmentDate.setText(model.getInstallmentDate());
        holder.binding.tvStatus.setText(model.getStatus());
        holder.binding.tvPaidOn.setText(model.getPaidOn());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is cached in the holder so binding a row does no view lookups.
         */
        ItemMakeFirstPurchaseDetailBinding binding;

        public ViewHolder(ItemMakeFirstPurchaseDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
