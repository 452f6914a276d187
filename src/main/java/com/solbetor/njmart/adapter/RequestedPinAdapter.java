/*
 * Renders the member's requested e-pin rows from RequestedPinModel into item_requested_pin views
 * using data binding. The ViewHolder keeps the binding made in onCreateViewHolder, and
 * onBindViewHolder fills eight text fields from the model at the given position: serial number,
 * date, transaction id, product type and value, pin count, total value and status. Rows are
 * display only, and the list reference is shared with the caller.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemRequestedPinBinding;
import com.solbetor.njmart.model.RequestedPinModel;

import java.util.List;

/**
 * Requested e-pin rows.
 */
public class RequestedPinAdapter extends RecyclerView.Adapter<RequestedPinAdapter.ViewHolder> {
    private Context context;
    private List<RequestedPinModel> list;

    public RequestedPinAdapter(Context context, List<RequestedPinModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRequestedPinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_requested_pin, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Count, value and total are set as strings taken straight from the model; the adapter
        // never multiplies pin count by product value itself.
        RequestedPinModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvDate.setText(model.getDate());
        holder.binding.tvTransactionId.setText(model.getTransactionId());
        holder.binding.tvProductType.setText(model.getProductType());
        holder.binding.tvProductValue.setText(model.getProductValue());
        holder.binding.tvNoOfPin.setText(model.getNoOfPin());
        holder.binding.tvTotalValue.setText(model.getTotalValue());
        holder.binding.tvStatus.setText(model.getStatus());
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list's size at the moment RecyclerView asks.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemRequestedPinBinding binding;

        public ViewHolder(ItemRequestedPinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
