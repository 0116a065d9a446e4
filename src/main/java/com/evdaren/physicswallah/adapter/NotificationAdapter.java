/*
 * Shows a paged list of notifications grouped by date. Each row holds a date header and a nested
 * list of that date's notifications, drawn by NotificationAdapter2. The same NotificationListener
 * is passed to every nested list, so read marking and clicks from all groups reach one listener.
 * Both diff checks use the group's equals.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.model.NotificationList;

import unnamed.ViewInflater;

public class NotificationAdapter extends PagedListAdapter<NotificationList, NotificationAdapter.BatchesViewHolder> {
    public FragmentActivity activity;
    public EmptyDataListener.NotificationListener listener;

    public NotificationAdapter(FragmentActivity activity, EmptyDataListener.NotificationListener listener) {
        super(diffCallback);

        this.activity = activity;
        this.listener = listener;
    }

    public static DiffUtil.ItemCallback<NotificationList> diffCallback = new DiffUtil.ItemCallback<NotificationList>() {
        @Override
        public boolean areItemsTheSame(@NonNull NotificationList oldItem, @NonNull NotificationList newItem) {
            return oldItem.equals(newItem);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull NotificationList oldItem, @NonNull NotificationList newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public BatchesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_noti_date, parent, false);
        return new NotificationAdapter.BatchesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BatchesViewHolder holder, int position) {
        NotificationList notificationList = getItem(position);
        holder.dateTv.setText(notificationList.getDate());

        // Every bind gives the nested list a fresh layout manager and a fresh adapter. A recycled
        // row therefore shows only the group it is now bound to.
        holder.notificationRecycler.setLayoutManager(new LinearLayoutManager(activity));

        final NotificationAdapter2 adapter = new NotificationAdapter2(activity, notificationList.getList(), listener);
        holder.notificationRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public static class BatchesViewHolder extends RecyclerView.ViewHolder {
        public TextView dateTv;
        public RecyclerView notificationRecycler;

        public BatchesViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
            notificationRecycler = itemView.findViewById(R.id.notification_rcv_list);
        }
    }
}
