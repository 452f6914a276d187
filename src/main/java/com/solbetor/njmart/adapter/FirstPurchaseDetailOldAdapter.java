/*
 * Lists first purchases in a RecyclerView and lets a tap drill into one purchase. onBindViewHolder
 * fills seven text fields of the data-bound row and attaches a click listener to the holder's item
 * view. That listener opens FirstPurchaseViewDetailActivity with the row's transfer id in the
 * extra transferId. The same Context inflates rows and starts the detail activity, and the
 * caller's list backs both the row count and the bound data.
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
import com.solbetor.njmart.activities.FirstPurchaseActivities.FirstPurchaseViewDetailActivity;
import com.solbetor.njmart.databinding.ItemFirstPurchaseOldBinding;
import com.solbetor.njmart.model.FirstPurchaseDetailOldModel;

import java.util.List;

/**
 * First purchase rows; a tap opens the purchase's line items.
 */
public class FirstPurchaseDetailOldAdapter extends RecyclerView.Adapter<FirstPurchaseDetailOldAdapter.ViewHolder> {
    private Context context;
    private List<FirstPurchaseDetailOldModel> list;

    public FirstPurchaseDetailOldAdapter(Context context, List<FirstPurchaseDetailOldModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFirstPurchaseOldBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_first_purchase_old, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the anonymous listener below can capture this row's model.
        final FirstPurchaseDetailOldModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvTransferId.setText(model.getTransferId());
        holder.binding.tvUserId.setText(model.getUserId());
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvDate.setText(model.getDate());
        holder.binding.tvAmount.setText(model.getAmount());
        holder.binding.tvTotalPv.setText(model.getTotalPv());
        // itemView is the binding root passed to the holder's super constructor, so this is the
        // same view as binding.getRoot(). The listener is replaced on each bind, so a recycled row
        // opens the purchase it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FirstPurchaseViewDetailActivity.class);
                // The transfer id is the only data handed on; the detail screen has to read it
                // under the key transferId.
                intent.putExtra("transferId", model.getTransferId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFirstPurchaseOldBinding binding;

        public ViewHolder(ItemFirstPurchaseOldBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
