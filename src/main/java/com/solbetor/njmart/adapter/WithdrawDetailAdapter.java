/*
 * Shows the member's withdrawal requests from WithdrawDetailModel in item_withdraw_detail views.
 * onCreateViewHolder inflates a data binding and stores it in the ViewHolder. onBindViewHolder
 * copies nine strings into it: serial number, date, requested amount, remark, status and the bank
 * name, branch, IFSC code and account number. Rows have no click handling, and the list stays the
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
import com.solbetor.njmart.databinding.ItemWithdrawDetailBinding;
import com.solbetor.njmart.model.WithdrawDetailModel;

import java.util.List;

/**
 * The member's withdrawal request rows.
 */
public class WithdrawDetailAdapter extends RecyclerView.Adapter<WithdrawDetailAdapter.ViewHolder> {

    private Context context;
    private List<WithdrawDetailModel> list;

    public WithdrawDetailAdapter(Context context, List<WithdrawDetailModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWithdrawDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_withdraw_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Bank details are shown as the model holds them; nothing here masks or formats the
        // account number.
        final WithdrawDetailModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvDate.setText(model.getDate());
        holder.binding.tvAmountRequested.setText(model.getAmountRequested());
        holder.binding.tvRemark.setText(model.getRemark());
        holder.binding.tvStatus.setText(model.getStatus());
        holder.binding.tvBankName.setText(model.getBankName());
        holder.binding.tvBranchName.setText(model.getBranchName());
        holder.binding.tvIfscCode.setText(model.getIfscCode());
        holder.binding.tvAccNo.setText(model.getAccNo());
    }

    @Override
    public int getItemCount() {
        // A null list would throw here; an empty one shows no rows.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemWithdrawDetailBinding binding;

        public ViewHolder(ItemWithdrawDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
