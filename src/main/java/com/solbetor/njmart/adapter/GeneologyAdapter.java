/*
 * Lists genealogy members in a RecyclerView with one data-bound row each: serial number, member
 * id, name, sponsor id, introducer id and joining date. The caller's list is held as given and
 * read on each count and bind, so the caller changes rows by editing that list and notifying the
 * adapter.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemGeneologyListBinding;
import com.solbetor.njmart.model.GeneologyModel;

import java.util.List;

/**
 * Genealogy rows.
 */
public class GeneologyAdapter extends RecyclerView.Adapter<GeneologyAdapter.ViewHolder> {
    private Context context;
    private List<GeneologyModel> list;

    public GeneologyAdapter(Context context, List<GeneologyModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params only; the RecyclerView attaches the row itself.
        ItemGeneologyListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_geneology_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All six fields are set on every bind, each shown as the model returns it.
        GeneologyModel model = list.get(position);
        holder.binding.tvSrNo.setText(model.getSrNo());
        holder.binding.tvMemberId.setText(model.getMemberId());
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvSponserId.setText(model.getSponserId());
        holder.binding.tvIntroducerId.setText(model.getIntroducerId());
        holder.binding.tvJoiningDate.setText(model.getJoiningDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row binding so the bind step reaches its views directly.
         */
        ItemGeneologyListBinding binding;

        public ViewHolder(ItemGeneologyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
