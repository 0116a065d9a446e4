/*
 * Pages CourseContentData items into a RecyclerView, reusing the element_qr_chapters layout of the
 * subject list. Each row shows a topic's title and a lock icon for topics not purchased. The
 * PagedListAdapter base diffs pages with the shared diffCallback. onCreateViewHolder looks up the
 * title, row and lock views once per holder. onBindViewHolder fills them and passes a tapped topic
 * to the abstract onTopicClicked.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.CourseContentData;
import com.evdaren.physicswallah.R;

import unnamed.ViewInflater;

public abstract class QRTopicAdapter extends PagedListAdapter<CourseContentData, QRTopicAdapter.TopicViewHolder> {

    public QRTopicAdapter(String week) {
        super(diffCallback);
    }

    /**
     * Identity and content both compare get_id(), so ids must be non-null. A topic whose purchase
     * flag or title changes under the same id is not rebound by a diff alone.
     */
    public static DiffUtil.ItemCallback<CourseContentData> diffCallback = new DiffUtil.ItemCallback<CourseContentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseContentData oldItem, @NonNull CourseContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull CourseContentData oldItem, @NonNull CourseContentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());

        }
    };

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        CourseContentData topics = getItem(position);
        holder.titleView.setBackgroundResource(0);
        holder.titleView.setText(topics.getTitle());

        // Both branches set visibility because holders are recycled. Setting only VISIBLE would
        // leave the lock showing when a purchased topic reuses a row that held a locked one.
        if (!topics.isPurchased()) {
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }
        // The click fires for locked topics too; what happens to unpurchased ones is up to
        // onTopicClicked.
        holder.layoutView.setOnClickListener(v -> onTopicClicked(topics));
    }

    public abstract void onTopicClicked(CourseContentData topics);

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = ViewInflater.inflate(parent, R.layout.element_qr_chapters, parent, false);
        return new TopicViewHolder(v);
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout layoutView;
        public ImageView lockIcon;

        public TopicViewHolder(View v) {
            super(v);

            titleView = v.findViewById(R.id.title_tv);
            layoutView = v.findViewById(R.id.layout_ll);
            // ic_lock must exist in element_qr_chapters; otherwise lockIcon is null and the first
            // bind throws.
            lockIcon = v.findViewById(R.id.ic_lock);
        }
    }
}
