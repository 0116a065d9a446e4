/*
 * Shows paged news posts as element_feed rows and routes each row's taps. The row starts
 * FeedDetail and the comment icon starts FeedComments, both through openPost. The share icon asks
 * AppUtils for a short dynamic link for the news id and observes the result. The like icon hands
 * the position and data to a click listener built on this adapter. The host screen supplies a
 * FeedNewsListener for like and bookmark actions, and the FragmentActivity argument is the context
 * that starts the screens.
 */
package com.evdaren.physicswallah.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.utils.AppUtils;

import unnamed.ClickListener;
import unnamed.ResponseObserver9;
import unnamed.ViewInflater;

/**
 * Paged news posts, in the rows of FeedBlogAdapter. A row opens the post; its icons like it
 * (through feedListener), open its comments and share it.
 */
public class FeedNewsAdapter extends PagedListAdapter<FeedData, FeedBlogAdapter.FeedViewHolder> {

    public Context context;
    public FeedNewsListener feedListener;

    public FeedNewsAdapter(FragmentActivity context, FeedNewsListener feedListener) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.feedListener = feedListener;
    }

    /**
     * Two items are the same post when their _id strings are equal, and a post's row is rebound
     * only when FeedData.equals reports different contents.
     */
    public static final DiffUtil.ItemCallback<FeedData> DIFF_CALLBACK = new DiffUtil.ItemCallback<FeedData>() {
        @Override
        public boolean areItemsTheSame(@NonNull FeedData oldItem, @NonNull FeedData newItem) {
            return oldItem.get_id().equals(newItem.get_id());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull FeedData oldItem, @NonNull FeedData newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Widens the inherited protected getItem to public so code holding the adapter can read a post
     * by position. It still returns null for a placeholder.
     */
    @Override
    public FeedData getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Opens the post's detail or comments screen with its id and the "news" type.
     */
    public void openPost(FeedData data, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("newsId", data.get_id());
        intent.putExtra("type", "news");
        context.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedBlogAdapter.FeedViewHolder holder, int position) {
        FeedData data = getItem(position);
        // A null item is a placeholder for a page that has not loaded yet, so the row is left as
        // it is.
        if (data == null) {
            return;
        }
        holder.titleTv.setText(data.getTitle());
        holder.descTv.setText(data.getDescription());
        holder.timeTv.setText(AppUtils.getTimePassed(data.getCreatedAt()));
        // Chosen on every bind so a recycled row never keeps the heart of the post it showed
        // before: a liked post gets the red filled icon and any other post gets the grey outline.
        holder.likeIv.setImageResource(data.isLiked() ? R.drawable.ic_favorite_red : R.drawable.ic_favorite_border_grey);
        holder.itemView.setOnClickListener(v -> openPost(data, FeedDetail.class));
        holder.commentIv.setOnClickListener(v -> openPost(data, FeedComments.class));
        // The link is shared once it arrives; observeForever has no owner, as for blog posts.
        holder.shareIv.setOnClickListener(v -> AppUtils.makeShortDynamicLink("news", data.get_id()).observeForever(new ResponseObserver9(this)));
        // The position is captured at bind time, so if items shift without a rebind, the listener
        // still carries the old index along with the data.
        holder.likeIv.setOnClickListener(new ClickListener(this, position, data));
    }

    @NonNull
    @Override
    public FeedBlogAdapter.FeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.element_feed, parent, false);
        return new FeedBlogAdapter.FeedViewHolder(view);
    }

    /**
     * Implemented by the screen that shows the list.
     */
    public interface FeedNewsListener {
        /**
         * Each call carries the post and the adapter position it was bound at.
         */
        void likeBlog(FeedData feedData, int position);

        void bookMarkBlog(FeedData feedData, int position);
    }
}
