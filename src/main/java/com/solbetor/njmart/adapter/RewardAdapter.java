/*
 * Displays reward payout rows from RewardModel in item_reward views. onCreateViewHolder inflates a
 * data binding held by the ViewHolder, and onBindViewHolder writes payout number, period, award
 * and binary income, and left and right BV into it. No clicks are handled. The list is the
 * caller's own reference, so the caller must notify the adapter when it changes.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemRewardBinding;
import com.solbetor.njmart.model.RewardModel;

import java.util.List;

/**
 * Reward payout rows.
 */
public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
    private Context context;
    private List<RewardModel> list;

    public RewardAdapter(Context context, List<RewardModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_reward, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bound field is reset on each call, so views reused by RecyclerView show only the
        // current row.
        RewardModel model = list.get(position);
        holder.binding.tvPayoutNo.setText(model.getPayoutNo());
        holder.binding.tvPayoutPeriod.setText(model.getPayoutPeriod());
        holder.binding.tvAwardIncome.setText(model.getAwardIncome());
        holder.binding.tvBinaryIncome.setText(model.getBinaryIncome());
        holder.binding.tvLeftBv.setText(model.getLeftBv());
        holder.binding.tvRightBv.setText(model.getRightBv());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRewardBinding binding;

        public ViewHolder(ItemRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
