/*
 * Pages of FeedData arrive through the paging library and are diffed first by id, then by equals.
 * Each bound row shows the title, the description, the age from AppUtils.getTimePassed, and a
 * filled or outlined heart for the liked state. The row, comment and share icons get a
 * FeedItemClickListener with codes 0, 1 and 2; the heart gets a ClickListener holding the position
 * and the item.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.utils.AppUtils;

import unnamed.ClickListener;
import unnamed.FeedItemClickListener;
import unnamed.ViewInflater;

/**
 * Paged blog posts. A row opens the post; its icons like it (through feedListener), open its
 * comments and share it.
 */
public class FeedBlogAdapter extends PagedListAdapter<FeedData, FeedBlogAdapter.FeedViewHolder> {

    public Context context;
    public FeedBlogListener feedListener;
    public FragmentActivity activity;

    public FeedBlogAdapter(Context context, FeedBlogListener feedListener, FragmentActivity activity) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.feedListener = feedListener;
        this.activity = activity;
    }

    public static final DiffUtil.ItemCallback<FeedData> DIFF_CALLBACK = new DiffUtil.ItemCallback<FeedData>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeedData oldItem, @NonNull FeedData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull FeedData oldItem, @NonNull FeedData newItem) {
            // Delegates to FeedData.equals, so that class decides what counts as a changed post.
            return oldItem.equals(newItem);
        }
    };

    /**
     * Widens the inherited getItem to public so code outside the adapter can read an item. It
     * returns null for a placeholder that isn't loaded yet.
     */
    @Override
    public FeedData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedViewHolder holder, int position) {
        FeedData data = getItem(position);
        // A null item is a placeholder for an unloaded page. The row is left unbound until the
        // item arrives and the row is bound again.
        if (data == null) {
            return;
        }
        holder.titleTv.setText(data.getTitle());
        holder.descTv.setText(data.getDescription());
        holder.timeTv.setText(AppUtils.getTimePassed(data.getCreatedAt()));
        // The heart is set on every bind, so a recycled row shows this post's like state, not the
        // previous one's.
        holder.likeIv.setImageResource(data.isLiked() ? R.drawable.ic_favorite_red : R.drawable.ic_favorite_border_grey);
        holder.itemView.setOnClickListener(new FeedItemClickListener(this, data, 0));
        holder.commentIv.setOnClickListener(new FeedItemClickListener(this, data, 1));
        holder.shareIv.setOnClickListener(new FeedItemClickListener(this, data, 2));
        // The heart's handler keeps this bind's adapter position together with the item. The other
        // three handlers keep only the item and a code.
        holder.likeIv.setOnClickListener(new ClickListener(this, position, data));
    }

    @NonNull
    @Override
    public FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_feed, parent, false);
        return new FeedViewHolder(view);
    }

    /**
     * Implemented by the screen that shows the list.
     */
    public interface FeedBlogListener {
        void likeBlog(FeedData feedData, int position);

        void bookMarkBlog(FeedData feedData, int position);
    }

    public static class FeedViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv, descTv, timeTv;
        public ImageView likeIv, commentIv, shareIv;
        public View actionsLl;

        public FeedViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title_tv);
            descTv = itemView.findViewById(R.id.desc_tv);
            timeTv = itemView.findViewById(R.id.time);
            likeIv = itemView.findViewById(R.id.like_iv);
            commentIv = itemView.findViewById(R.id.comment_iv);
            shareIv = itemView.findViewById(R.id.share_iv);
            actionsLl = itemView.findViewById(R.id.actions_ll);
        }
    }
}
