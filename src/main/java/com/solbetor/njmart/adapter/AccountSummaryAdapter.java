/*
 * Binds e-wallet statement entries to rows of item_accountsummary, one row per list element,
 * through a data-binding ViewHolder. Each row shows the entry's date, type, credit and debit
 * amounts, and transaction remarks.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemAccountsummaryBinding;
import com.solbetor.njmart.model.AccountSummaryModel;

import java.util.List;

/**
 * E-wallet statement rows.
 */
public class AccountSummaryAdapter extends RecyclerView.Adapter<AccountSummaryAdapter.ViewHolder> {

    private Context context;
    private List<AccountSummaryModel> list;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it appear only after the
     * adapter is notified. A null list fails at the first getItemCount.
     */
    public AccountSummaryAdapter(Context context, List<AccountSummaryModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ItemAccountsummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_accountsummary, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every shown field is written on each bind, so a recycled row never keeps text from the
        // entry it showed before.
        final AccountSummaryModel model = list.get(position);
        holder.binding.tvDate.setText(model.getDate());
        holder.binding.tvType.setText(model.getType());
        holder.binding.tvCreditAmount.setText(model.getCreditAmount());
        holder.binding.tvDebitAmount.setText(model.getDebitAmount());
        holder.binding.tvTransactionRemarks.setText(model.getTransactionRemarks());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can set views directly without looking them up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAccountsummaryBinding binding;

        public ViewHolder(ItemAccountsummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
