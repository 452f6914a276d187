/*
 * Feeds a grid-style AdapterView from a list of action models, drawing each as an icon and a
 * title. getView reuses a recycled row when one is given and keeps that row's two child views in a
 * tag holder, so the lookups by id run only when a row is first inflated.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.njmart.R;
import com.solbetor.njmart.model.HomeActionModel;

import java.util.List;

/**
 * Grid adapter of the hub: an icon above its title for each action.
 */
public class HomeActionAdapter extends BaseAdapter {

    private Context context;
    private List<HomeActionModel> list;

    public HomeActionAdapter(Context context, List<HomeActionModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // This size sets how many cells the grid shows.
        return list.size();
    }

    @Override
    public HomeActionModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered or
        // items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag. Otherwise the holder tagged here earlier is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_action, parent, false);
            holder = new ViewHolder();
            holder.ivIcon = convertView.findViewById(R.id.ivIcon);
            holder.tvTitle = convertView.findViewById(R.id.tvTitle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeActionModel model = list.get(position);
        // The model's icon is used as a drawable resource id.
        holder.ivIcon.setImageResource(model.getIcon());
        holder.tvTitle.setText(model.getTitle());
        return convertView;
    }

    private static class ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
    }
}
