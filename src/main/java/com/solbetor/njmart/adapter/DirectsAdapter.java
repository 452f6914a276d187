/*
 * Lists directly sponsored members in a RecyclerView, one data-bound row per member showing its
 * serial number, ids, name, side and joining date. The adapter stores the caller's list reference
 * rather than a copy, so rows update only after the caller changes that list and notifies the
 * adapter. Inflation happens once per holder and binding once per displayed position.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemDirectsBinding;
import com.solbetor.njmart.model.DirectsModel;

import java.util.List;

/**
 * Directly sponsored member rows.
 */
public class DirectsAdapter extends RecyclerView.Adapter<DirectsAdapter.ViewHolder> {
    private Context context;
    private List<DirectsModel> list;

    public DirectsAdapter(Context context, List<DirectsModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView controls when the row joins the
        // parent.
        ItemDirectsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_directs, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Seven text fields are set from the model on every bind; the holder caches the binding,
        // so no view lookups happen here.
        DirectsModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvUserId.setText(model.getUserId());
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvSponserId.setText(model.getSponserId());
        holder.binding.tvUplineId.setText(model.getUplineId());
        holder.binding.tvSide.setText(model.getSide());
        holder.binding.tvDateOfJoining.setText(model.getDateOfJoining());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the bind step can reach the row views without searching the layout each time.
         */
        ItemDirectsBinding binding;

        public ViewHolder(ItemDirectsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
