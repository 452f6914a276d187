/*
 * Displays BvCountDetailModel rows in item_bv_count views through data binding. onCreateViewHolder
 * inflates one binding per view and keeps it in a ViewHolder. onBindViewHolder writes the serial
 * number, repurchase date and left and right BV into that binding. Rows take no clicks. The list
 * is held by reference, so row count and contents follow whatever the caller puts in it.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemBvCountBinding;
import com.solbetor.njmart.model.BvCountDetailModel;

import java.util.List;

/**
 * BV count rows.
 */
public class RepurchaseBVCountAdapter extends RecyclerView.Adapter<RepurchaseBVCountAdapter.ViewHolder> {
    private Context context;
    private List<BvCountDetailModel> list;

    public RepurchaseBVCountAdapter(Context context, List<BvCountDetailModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBvCountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bv_count, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All four texts are overwritten on each bind, so a recycled view keeps nothing from the
        // row it showed before.
        BvCountDetailModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvRepurchaseDate.setText(model.getRepurchaseDate());
        holder.binding.tvBvLeft.setText(model.getBvLeft());
        holder.binding.tvBvRight.setText(model.getBvRight());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows without error.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBvCountBinding binding;

        public ViewHolder(ItemBvCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
