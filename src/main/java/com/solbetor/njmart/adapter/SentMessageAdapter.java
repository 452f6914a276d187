/*
 * Lists sent messages from SentmessageModel in item_outbox_message views, showing subject and
 * date. A tap on a row hands the row's message id to the hosting SentMessageActivity through
 * getMessageDetailApi. The context passed to the constructor therefore both inflates the rows and
 * receives the tap. The list is held by reference from the caller.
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
import com.solbetor.njmart.activities.MessageActivities.SentMessageActivity;
import com.solbetor.njmart.databinding.ItemOutboxMessageBinding;
import com.solbetor.njmart.model.SentmessageModel;

import java.util.List;

/**
 * Sent message rows; a tap opens the message through SentMessageActivity.
 */
public class SentMessageAdapter extends RecyclerView.Adapter<SentMessageAdapter.ViewHolder> {
    private Context context;
    private List<SentmessageModel> list;

    public SentMessageAdapter(Context context, List<SentmessageModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOutboxMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_outbox_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener created below can read this row's message id.
        final SentmessageModel model = list.get(position);
        holder.binding.tvSubject.setText(model.getSubject());
        holder.binding.tvMessageDate.setText(model.getMessageDate());
        // The listener is replaced on every bind, so a recycled row reports the message it
        // currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is acted on only when the adapter was built with a SentMessageActivity
                // as its context; under any other context the check fails and the tap does
                // nothing. The cast lets the row pass its message id to that activity.
                if (context instanceof SentMessageActivity) {
                    ((SentMessageActivity) context).getMessageDetailApi(model.getMessageId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemOutboxMessageBinding binding;

        public ViewHolder(ItemOutboxMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
