/*
 * Displays catalog products through data binding. Each row's generated binding receives its
 * ProductModel, and the layout's expressions fill the views. Holders keep the binding created in
 * onCreateViewHolder, so a bind only swaps the model.
 */
package com.sylevan.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.databinding.ItemWomenFashionAccessoriesBinding;
import com.sylevan.njmart.model.ProductModel;

import java.util.List;

/**
 * Product rows of a catalog category; each row's texts are bound from its model.
 */
public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {
    private Context context;
    private List<ProductModel> list;

    public CatalogAdapter(Context context, List<ProductModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated detached from the parent, since RecyclerView attaches it.
        ItemWomenFashionAccessoriesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_women_fashion_accessories, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductModel product = list.get(position);
        // executePendingBindings applies the new model at once rather than on the next frame, so a
        // recycled row is measured and drawn with this product instead of the previous one.
        holder.binding.setModel(product);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder stores the binding so that binds reach the row's variables without looking up
     * views again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemWomenFashionAccessoriesBinding binding;

        public ViewHolder(ItemWomenFashionAccessoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
