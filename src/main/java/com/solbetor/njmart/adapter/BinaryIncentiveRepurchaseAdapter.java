/*
 * Lists repurchase binary incentive payouts in a RecyclerView and makes each row a link to that
 * payout's statement. onCreateViewHolder inflates the binding. onBindViewHolder fills ten text
 * fields and installs a click listener on the row root, and that listener starts
 * PayoutStatementRepurchaseActivity with the row's payout number under the extra key payoutNo. The
 * one Context serves both for inflating rows and for starting that activity.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.AccountActivities.PayoutStatementRepurchaseActivity;
import com.solbetor.njmart.databinding.ItemBineryincentivesRepurchaseBinding;
import com.solbetor.njmart.model.BinaryIncentiveRepurchaseModel;

import java.util.List;

/**
 * Repurchase binary incentive rows; a tap opens the payout statement of that payout.
 */
public class BinaryIncentiveRepurchaseAdapter extends RecyclerView.Adapter<BinaryIncentiveRepurchaseAdapter.ViewHolder> {

    /**
     * Also the context from which the statement activity is started.
     */
    private Context context;
    private List<BinaryIncentiveRepurchaseModel> list;

    public BinaryIncentiveRepurchaseAdapter(Context context, List<BinaryIncentiveRepurchaseModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBineryincentivesRepurchaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bineryincentives_repurchase, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture it. The listener refers
        // to the model bound at this moment, and a later rebind replaces it with a new listener
        // for the new model.
        final BinaryIncentiveRepurchaseModel model = list.get(position);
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
        // Set on each bind, replacing the previous listener, so a recycled row opens the statement
        // of the payout it now shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PayoutStatementRepurchaseActivity.class);
                // The receiving activity has to read the extra under this exact key, payoutNo.
                intent.putExtra("payoutNo", model.getPayoutNo());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBineryincentivesRepurchaseBinding binding;

        public ViewHolder(ItemBineryincentivesRepurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
