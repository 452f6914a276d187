/*
 * Lists binary incentive payouts in a RecyclerView with data-bound rows, ten values per payout
 * from payout number to carry-forward. The adapter keeps the caller's list by reference and reads
 * its size and elements directly, so row count and content follow whatever that list holds when
 * the RecyclerView next lays out. Rows are inflated once per view holder and refilled on each
 * bind.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemBineryincentivesBinding;
import com.solbetor.njmart.model.BinaryIncentiveModel;

import java.util.List;

/**
 * Binary incentive payout rows.
 */
public class BinaryIncentiveAdapter extends RecyclerView.Adapter<BinaryIncentiveAdapter.ViewHolder> {

    /**
     * Source of the LayoutInflater for row bindings.
     */
    private Context context;
    private List<BinaryIncentiveModel> list;

    public BinaryIncentiveAdapter(Context context, List<BinaryIncentiveModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take layout params from the
        // RecyclerView without being added to it twice.
        ItemBineryincentivesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bineryincentives, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All ten text fields are written on each bind, which keeps a recycled row from showing
        // values of an earlier payout.
        final BinaryIncentiveModel model = list.get(position);
        holder.binding.tvPayoutNo.setText(model.getPayoutNo());
        holder.binding.tvPayoutPeriod.setText(model.getPayoutPeriod());
        holder.binding.tvBinaryIncentive.setText(model.getBinaryIncentive());
        holder.binding.tvLeadershipIncome.setText(model.getLeadershipIncome());
        holder.binding.tvRepurchase.setText(model.getRepurchase());
        holder.binding.tvTotalCommission.setText(model.getTotalCommission());
        holder.binding.tvTds.setText(model.getTds());
        holder.binding.tvService.setText(model.getService());
        holder.binding.tvAmountPaid.setText(model.getAmountPaid());
        holder.binding.tvCarryForward.setText(model.getCarryForward());
    }

    @Override
    public int getItemCount() {
        // The count equals the list size at call time; an empty list yields no rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so onBindViewHolder reaches the generated views straight through the
         * binding.
         */
        ItemBineryincentivesBinding binding;

        public ViewHolder(ItemBineryincentivesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
