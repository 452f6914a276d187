/*
 * Shows business count entries in a RecyclerView backed by data-bound rows, one row each with
 * serial number, date and the left and right counts. The caller's list is kept by reference. The
 * RecyclerView sizes itself from that list through getItemCount, and onBindViewHolder fills a
 * reused row from the element at each position.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemBussinessCountBinding;
import com.solbetor.njmart.model.BussinesscountDetailModel;

import java.util.List;

/**
 * Business count rows.
 */
public class BussinessCountAdapter extends RecyclerView.Adapter<BussinessCountAdapter.ViewHolder> {
    private Context context;
    private List<BussinesscountDetailModel> list;

    public BussinessCountAdapter(Context context, List<BussinesscountDetailModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it, since the RecyclerView itself adds holder
        // views to the parent.
        ItemBussinessCountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bussiness_count, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each of the four fields is rewritten on every bind, so no values carry over from the
        // row's previous use.
        BussinesscountDetailModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvDate.setText(model.getDate());
        holder.binding.tvLeftCount.setText(model.getLeftCount());
        holder.binding.tvRightCount.setText(model.getRightCount());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then not called.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBussinessCountBinding binding;

        public ViewHolder(ItemBussinessCountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
