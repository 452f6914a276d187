/*
 * Shows a caller-supplied list of RepurchaseModel rows in item_repurchase views through data
 * binding, and opens RepurchaseDetailActivity for a tapped row. onCreateViewHolder inflates a
 * binding and wraps it in a ViewHolder. onBindViewHolder copies five string fields into that
 * binding and attaches the click handler. The list is shared with the caller by reference, so the
 * caller must notify the adapter after changing it.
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
import com.solbetor.njmart.activities.RepurchaseActivities.RepurchaseDetailActivity;
import com.solbetor.njmart.databinding.ItemRepurchaseBinding;
import com.solbetor.njmart.model.RepurchaseModel;

import java.util.List;

/**
 * Repurchase rows; a tap opens the repurchase's line items.
 */
public class RepurchaseAdapter extends RecyclerView.Adapter<RepurchaseAdapter.ViewHolder> {
    private Context context;
    /**
     * Assigned as given, not copied; getItemCount and onBindViewHolder read it live, so it must be
     * non-null.
     */
    private List<RepurchaseModel> list;

    public RepurchaseAdapter(Context context, List<RepurchaseModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the returned view to the parent
        // itself.
        ItemRepurchaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_repurchase, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Declared final so the anonymous click listener below can capture this row's model.
        final RepurchaseModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvTransferId.setText(model.getTransferId());
        holder.binding.tvUserId.setText(model.getUserId());
        holder.binding.tvTransactionDate.setText(model.getTransactionDate());
        holder.binding.tvTransactionAmount.setText(model.getTransactionAmount());
        // Set again on every bind, so a recycled view opens the transfer id of the row it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RepurchaseDetailActivity.class);
                // The detail screen receives the transfer id under the key "transferId".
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
        ItemRepurchaseBinding binding;

        public ViewHolder(ItemRepurchaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
