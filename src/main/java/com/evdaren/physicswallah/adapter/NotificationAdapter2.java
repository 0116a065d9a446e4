/*
 * Lists one date group's notifications by title and text. Read items use the same base colour with
 * a "CC" alpha prefix, about 80% opacity, while unread items are fully opaque. Binding an unread
 * item reports its id to the listener's markAsRead. The notifications list is held as passed in,
 * not copied.
 */
package com.evdaren.physicswallah.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.NotificationData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.EmptyDataListener;

import java.util.ArrayList;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

public class NotificationAdapter2 extends RecyclerView.Adapter<NotificationAdapter2.NotificationViewHolder> {
    public FragmentActivity activity;
    public EmptyDataListener.NotificationListener listener;
    /**
     * The list passed in by the date row, kept by reference.
     */
    public ArrayList<NotificationData> notifications;

    public NotificationAdapter2(FragmentActivity activity, ArrayList<NotificationData> notifications, EmptyDataListener.NotificationListener listener) {
        this.activity = activity;
        this.notifications = notifications;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_notification, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        NotificationData data = notifications.get(position);

        holder.titleTv.setText(data.getTitle());

        holder.messageTv.setText(data.getText());

        if (data.isRead()) {
            // In "#AARRGGBB" form, CC is the alpha (204 of 255), so read items use the same colour
            // as unread items at about 80% opacity.
            holder.titleTv.setTextColor(Color.parseColor("#CC38415C"));
            holder.messageTv.setTextColor(Color.parseColor("#CC38415C"));
        } else {
            holder.titleTv.setTextColor(Color.parseColor("#38415C"));
            holder.messageTv.setTextColor(Color.parseColor("#38415C"));
        }

        // Displaying an unread item is what reports it as read. This class never changes the
        // item's read flag itself.
        if (!data.isRead()) {
            listener.markAsRead(data.get_id());
        }

        // The click handler receives this adapter and the bound notification.
        holder.layoutCv.setOnClickListener(new ActionClickListener2(this, data));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }


    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv, messageTv;
        public CardView layoutCv;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            messageTv = itemView.findViewById(R.id.message_tv);
            layoutCv = itemView.findViewById(R.id.layout_cv);
        }
    }

}
