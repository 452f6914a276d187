/*
 * Lists inbox messages in a RecyclerView, showing each message's subject and date in a data-bound
 * row. A tap on a row does not start a new screen: it hands the row's message id to
 * getMessageDetailApi of the hosting InboxActivity, reached through the adapter's Context. The
 * caller's list drives both row count and contents.
 */
package com.solbetor.njmart.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbetor.njmart.R;
import com.solbetor.njmart.activities.MessageActivities.InboxActivity;
import com.solbetor.njmart.databinding.ItemInboxMessageBinding;
import com.solbetor.njmart.model.InboxMessageModel;

import java.util.List;

/**
 * Inbox rows; a tap opens the message through InboxActivity.
 */
public class InboxMessageAdapter extends RecyclerView.Adapter<InboxMessageAdapter.ViewHolder> {
    private Context context;
    private List<InboxMessageModel> list;

    public InboxMessageAdapter(Context context, List<InboxMessageModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInboxMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_inbox_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listener can read this row's message id when the row is tapped.
        final InboxMessageModel model = list.get(position);
        holder.binding.tvSubject.setText(model.getSubject());
        holder.binding.tvMessageDate.setText(model.getMessageDate());
        // A new listener on each bind replaces the old one, so a recycled row requests the message
        // it currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call happens only when the adapter was built with an InboxActivity as its
                // context; with any other context a tap does nothing.
                if (context instanceof InboxActivity) {
                    ((InboxActivity) context).getMessageDetailApi(model.getMessageId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemInboxMessageBinding binding;

        public ViewHolder(ItemInboxMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
