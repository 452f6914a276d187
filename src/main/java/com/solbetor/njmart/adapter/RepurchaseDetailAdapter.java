/*
 * Lists the line items of one repurchase as RepurchaseDetailInformationModel rows in
 * item_repurchase_detail views. onCreateViewHolder inflates a data binding and keeps it in the
 * ViewHolder, so onBindViewHolder reaches each TextView without lookups. Each bind copies thirteen
 * string fields: serial number, date, user, name, product, value, quantity, DP, BV, VAT percent,
 * VAT rate, total and remark. Rows have no click handling, and the list is read live from the
 * caller's reference.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemRepurchaseDetailBinding;
import com.solbetor.njmart.model.RepurchaseDetailInformationModel;

import java.util.List;

/**
 * Line items of a repurchase.
 */
public class RepurchaseDetailAdapter extends RecyclerView.Adapter<RepurchaseDetailAdapter.ViewHolder> {
    private Context context;
    private List<RepurchaseDetailInformationModel> list;

    public RepurchaseDetailAdapter(Context context, List<RepurchaseDetailInformationModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRepurchaseDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repurchase_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Values are shown exactly as the model holds them; nothing here formats or computes
        // amounts, so the total shown is whatever string the model carries.
        RepurchaseDetailInformationModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvTransactionDate.setText(model.getTransactionDate());
        holder.binding.tvUserId.setText(model.getUserId());
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvProductName.setText(model.getProductName());
        holder.binding.tvProductValue.setText(model.getProductValue());
        holder.binding.tvQuantity.setText(model.getQuantity());
        holder.binding.tvDp.setText(model.getDp());
        holder.binding.tvBv.setText(model.getBv());
        holder.binding.tvVatPer.setText(model.getVatPer());
        holder.binding.tvVatRate.setText(model.getVatRate());
        holder.binding.tvTotalAmount.setText(model.getTotalAmount());
        holder.binding.tvRemark.setText(model.getRemark());
    }

    @Override
    public int getItemCount() {
        // Zero items leaves the view empty; a null list would throw here.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRepurchaseDetailBinding binding;

        public ViewHolder(ItemRepurchaseDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
