/*
 * Shows notifications as data-bound rows with their text and added date. A tap anywhere on a row
 * reports the view and its adapter position to the IOnSelectionItemClick, if one was given.
 * getList hands back the same list the adapter reads from, so the caller can map that position to
 * its NotificationsResponse.
 */
package com.belnofen.digitalcoaching.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.digitalcoaching.databinding.ItemNotificationsBinding;
import com.belnofen.digitalcoaching.listeners.IOnSelectionItemClick;
import com.belnofen.digitalcoaching.model.response.notifications.NotificationsResponse;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {

    private List<NotificationsResponse> notificationsResponses;
    private IOnSelectionItemClick recycleViewItemClickListener;
    private Context context;

    public class NotificationsViewHolder extends RecyclerView.ViewHolder {
        public ItemNotificationsBinding binding;

        public NotificationsViewHolder(ItemNotificationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The position is read at tap time rather than at creation, so a recycled holder
            // reports the row it now shows. It can be RecyclerView.NO_POSITION (-1) while an
            // update is pending.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (recycleViewItemClickListener != null)
                        recycleViewItemClickListener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

    public NotificationsAdapter(Context context, List<NotificationsResponse> notificationsResponses, IOnSelectionItemClick recycleViewItemClickListener) {
        this.notificationsResponses = notificationsResponses;
        this.recycleViewItemClickListener = recycleViewItemClickListener;
        this.context = context;
    }

    @Override
    public NotificationsAdapter.NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNotificationsBinding binding = ItemNotificationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationsViewHolder holder, int position) {

        holder.binding.txtNotificationTitle.setText(notificationsResponses.get(position).getNotificationText());
        holder.binding.txtNotificationDate.setText(notificationsResponses.get(position).getUnAddedDate());
    }

    @Override
    public int getItemCount() {
        return notificationsResponses.size();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter what the
     * adapter shows.
     */
    public List<NotificationsResponse> getList() {
        return notificationsResponses;
    }
}
