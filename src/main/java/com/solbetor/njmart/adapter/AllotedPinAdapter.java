/*
 * Shows a list of allotted pin records in a RecyclerView, one data-bound row per model. The list
 * passed to the constructor is held by reference, so changes the caller makes to it later appear
 * only after the caller notifies the adapter. getItemCount reads the list's size,
 * onCreateViewHolder inflates a row binding, and onBindViewHolder copies nine model values into
 * that row's text views.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemAllotedPinBinding;
import com.solbetor.njmart.model.AllotedPinModel;

import java.util.List;

/**
 * Allotted e-pin rows.
 */
public class AllotedPinAdapter extends RecyclerView.Adapter<AllotedPinAdapter.ViewHolder> {
    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    private List<AllotedPinModel> list;

    /**
     * Neither argument is checked; a null list throws as soon as the RecyclerView asks for its
     * size.
     */
    public AllotedPinAdapter(Context context, List<AllotedPinModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself;
        // the parent is still passed so the row's layout params come from it.
        ItemAllotedPinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_alloted_pin, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The RecyclerView supplies a position from 0 to getItemCount minus one. Each bind
        // overwrites every field, so a recycled row keeps nothing from the model it showed before.
        AllotedPinModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvPinSerialNo.setText(model.getPinSerialNo());
        holder.binding.tvPinNo.setText(model.getPinNo());
        holder.binding.tvPinValue.setText(model.getPinValue());
        holder.binding.tvPaidAmt.setText(model.getPaidAmt());
        holder.binding.tvBalanceAmt.setText(model.getBalanceAmt());
        holder.binding.tvAllotedDate.setText(model.getAllotedDate());
        holder.binding.tvUsedBy.setText(model.getUsedBy());
        holder.binding.tvUsedDate.setText(model.getUsedDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAllotedPinBinding binding;

        public ViewHolder(ItemAllotedPinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
