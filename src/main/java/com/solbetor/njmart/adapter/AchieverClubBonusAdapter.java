/*
 * Binds achiever club bonus records to rows of item_achiever_club, one row per list element,
 * through a data-binding ViewHolder. Each row shows the payout number, name, income, TDS, service
 * and amount paid. It also shows the payee's bank name, branch, account number, IFSC code and PAN
 * number.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemAchieverClubBinding;
import com.solbetor.njmart.model.AchieverClubBonusModel;

import java.util.List;

/**
 * Achiever club bonus rows.
 */
public class AchieverClubBonusAdapter extends RecyclerView.Adapter<AchieverClubBonusAdapter.ViewHolder> {

    private Context context;
    private List<AchieverClubBonusModel> list;

    /**
     * Stores the given list itself, not a copy, so later changes reach the screen only after a
     * notify call. A null list fails as soon as RecyclerView asks getItemCount.
     */
    public AchieverClubBonusAdapter(Context context, List<AchieverClubBonusModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view on its own.
        ItemAchieverClubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_achiever_club, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() minus one. All eleven fields are
        // set on every bind, so a recycled row never shows text left over from another record.
        final AchieverClubBonusModel model = list.get(position);
        holder.binding.tvPayoutNo.setText(model.getPayoutNo());
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvIncome.setText(model.getIncome());
        holder.binding.tvTds.setText(model.getTds());
        holder.binding.tvService.setText(model.getService());
        holder.binding.tvAmountPaid.setText(model.getAmountPaid());
        holder.binding.tvBankName.setText(model.getBankName());
        holder.binding.tvBranchName.setText(model.getBranchName());
        holder.binding.tvAccountNo.setText(model.getAccountNo());
        holder.binding.tvIfscCode.setText(model.getIfscCode());
        holder.binding.tvPanNo.setText(model.getPanNO());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size at the moment RecyclerView asks, so it must match
        // the data the adapter was last notified about.
        return list.size();
    }

    /**
     * Keeps the inflated binding with the row, so each bind reaches the views without searching
     * the hierarchy.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAchieverClubBinding binding;

        public ViewHolder(ItemAchieverClubBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
