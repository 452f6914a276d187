/*
 * Shows repurchase payout statements in a RecyclerView, one data-bound row per statement carrying
 * twenty-seven values. These are payout and distributor details, then previous, current, new, old
 * and total left and right counts, then the incentive, commission, deduction and paid amounts. The
 * adapter keeps the caller's list by reference: getItemCount sizes the view from it, and
 * onBindViewHolder copies each statement's values into its row. Every figure is displayed exactly
 * as the model returns it, and nothing is summed or derived here.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemPayoutstatementRepurchaseBinding;
import com.solbetor.njmart.model.PayoutStatementRepurchaseModel;

import java.util.List;

/**
 * Repurchase payout statement rows.
 */
public class PayoutStatementRepurchaseAdapter extends RecyclerView.Adapter<PayoutStatementRepurchaseAdapter.ViewHolder> {

    /**
     * Used here only to obtain the LayoutInflater for statement rows.
     */
    private Context context;
    private List<PayoutStatementRepurchaseModel> list;

    public PayoutStatementRepurchaseAdapter(Context context, List<PayoutStatementRepurchaseModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated detached; the RecyclerView attaches it when the holder is laid out.
        ItemPayoutstatementRepurchaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payoutstatement_repurchase, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every one of the twenty-seven fields is written on each bind, so a recycled row shows
        // none of the previous statement's values.
        final PayoutStatementRepurchaseModel model = list.get(position);
        holder.binding.tvPayoutNo.setText(model.getPayoutNo());
        holder.binding.tvPayoutPeriod.setText(model.getPayoutPeriod());
        holder.binding.tvPayoutDate.setText(model.getPayoutDate());
        holder.binding.tvDistributorCode.setText(model.getDistributorCode());
        holder.binding.tvDistributorName.setText(model.getDistributorName());
        holder.binding.tvAddress.setText(model.getAddress());
        // Count fields come in left and right pairs, grouped as previous, current, new, old and
        // total.
        holder.binding.tvPreviousLeftCount.setText(model.getPreviousLeftCount());
        holder.binding.tvPreviousRightCount.setText(model.getPreviousRightCount());
        holder.binding.tvCurrentLeftCount.setText(model.getCurrentLeftCount());
        holder.binding.tvCurrentRightCount.setText(model.getCurrentRightCount());
        holder.binding.tvNewLeftCount.setText(model.getNewLeftCount());
        holder.binding.tvNewRightCount.setText(model.getNewRightCount());
        holder.binding.tvOldLeftCount.setText(model.getOldLeftCount());
        holder.binding.tvOldRightCount.setText(model.getOldRightCount());
        holder.binding.tvTotalLeftCount.setText(model.getTotalLeftCount());
        holder.binding.tvTotalRightCount.setText(model.getTotalRightCount());
        holder.binding.tvCarryForward.setText(model.getCarryForward());
        // From here the money fields run from income lines through commission and deductions to
        // the amount paid, each taken straight from the model.
        holder.binding.tvBinaryIncentive.setText(model.getBinaryIncentive());
        holder.binding.tvLeadershipIncome.setText(model.getLeadershipIncome());
        holder.binding.tvRepurchase.setText(model.getRepurchase());
        holder.binding.tvProductVoucher.setText(model.getProductVoucher());
        holder.binding.tvTotalCommission.setText(model.getTotalCommission());
        holder.binding.tvTds.setText(model.getTds());
        holder.binding.tvService.setText(model.getService());
        holder.binding.tvDues.setText(model.getDues());
        holder.binding.tvDuesAdjusted.setText(model.getDuesAdjusted());
        holder.binding.tvAmountPaid.setText(model.getAmountPaid());
    }

    @Override
    public int getItemCount() {
        // Returns the size of the caller's list at call time; zero means no statement rows are
        // shown.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPayoutstatementRepurchaseBinding binding;

        public ViewHolder(ItemPayoutstatementRepurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
