/*
 * Shows head count entries in a RecyclerView, each row giving a serial number, a date and the left
 * and right counts from one model. Rows are data-bound, and the adapter reads the caller's list
 * directly for both the row count and the values bound at each position.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemHeadCountBinding;
import com.solbetor.njmart.model.HeadcountDetailModel;

import java.util.List;

/**
 * Head count rows.
 */
public class HeadCountAdapter extends RecyclerView.Adapter<HeadCountAdapter.ViewHolder> {
    private Context context;
    private List<HeadcountDetailModel> list;

    public HeadCountAdapter(Context context, List<HeadcountDetailModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated detached because the RecyclerView adds the holder's view to the parent itself.
        ItemHeadCountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_head_count, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The four fields are rewritten on every bind, so a recycled row never shows a previous
        // entry's counts.
        HeadcountDetailModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvDate.setText(model.getDate());
        holder.binding.tvLeftCount.setText(model.getLeftCount());
        holder.binding.tvRightCount.setText(model.getRightCount());
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty, in which case no rows are bound.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHeadCountBinding binding;

        public ViewHolder(ItemHeadCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
