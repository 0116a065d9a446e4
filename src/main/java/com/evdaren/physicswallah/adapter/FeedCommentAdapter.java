/*
 * Pages of CommentData are diffed first by id, then by equals. Each row uses the element_chat_new
 * layout shared with FeedCommentAdapter2 and is filled by that adapter's CommentViewHolder.bind.
 * After that shared bind, this adapter shows the delete icon only when the comment author's id
 * matches userId. Both the icon and the whole row get an ActionClickListener2 for the comment.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.evdaren.network.response.CommentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.interfaces.FeedListener;

import unnamed.ActionClickListener2;
import unnamed.ViewInflater;

/**
 * Paged comments under a post or a video. The delete icon shows on the user's own comments; it and
 * a tap on the comment hand it to listener.deleteChat, which offers deletion only to its author.
 */
public class FeedCommentAdapter extends PagedListAdapter<CommentData, FeedCommentAdapter2.CommentViewHolder> {

    public FragmentActivity activity;
    public FeedListener listener;
    public String userId;

    /**
     * userId is compared against each comment's author id; a null userId hides the icon on every
     * row.
     */
    public FeedCommentAdapter(FragmentActivity activity, FeedListener listener, String userId) {
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.listener = listener;
        this.userId = userId;
    }

    public static final DiffUtil.ItemCallback<CommentData> DIFF_CALLBACK = new DiffUtil.ItemCallback<CommentData>() {
        @Override
        public boolean areItemsTheSame(@NonNull CommentData oldItem, @NonNull CommentData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull CommentData oldItem, @NonNull CommentData newItem) {
            return oldItem.equals(newItem);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull FeedCommentAdapter2.CommentViewHolder holder, int position) {
        CommentData data = getItem(position);
        // Null marks a placeholder from a page not yet loaded; the row keeps whatever it showed
        // until it is rebound.
        if (data == null) {
            return;
        }
        holder.bind(activity, data);
        // Visibility is set both ways on every bind, so a recycled holder never keeps another
        // author's icon. getCreatedBy must be non-null for every comment.
        holder.deleteIv.setVisibility(data.getCreatedBy().get_id().equals(userId) ? View.VISIBLE : View.GONE);
        holder.deleteIv.setOnClickListener(new ActionClickListener2(this, data));
        holder.itemView.setOnClickListener(new ActionClickListener2(this, data));
    }

    @NonNull
    @Override
    public FeedCommentAdapter2.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_chat_new, parent, false);
        return new FeedCommentAdapter2.CommentViewHolder(view);
    }
}
