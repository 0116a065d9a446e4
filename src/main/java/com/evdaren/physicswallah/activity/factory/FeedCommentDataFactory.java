/*
 * Paging factory for a post's comments. It builds a new FeedCommentDataSource on every create
 * call, handing it the post id, author id, RecyclerView, FeedCommentAdapter and listener stored at
 * construction. No source is kept between calls.
 */
package com.evdaren.physicswallah.activity.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.DataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.response.CommentData;
import com.evdaren.physicswallah.activity.datasource.FeedCommentDataSource;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;

public class FeedCommentDataFactory extends DataSource.Factory<Integer, CommentData> {

    public FragmentActivity activity;
    public String postId;
    public RecyclerView recyclerView;
    public FeedCommentAdapter adapter;
    public EmptyDataListener.EBookListener listener;
    public String authorId;

    public FeedCommentDataFactory(FragmentActivity activity, String postId, String authorId, RecyclerView recyclerView, FeedCommentAdapter adapter, EmptyDataListener.EBookListener listener) {
        this.activity = activity;
        this.postId = postId;
        this.authorId = authorId;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public DataSource<Integer, CommentData> create() {
        // The data source receives authorId after the adapter, while the factory's constructor
        // takes it right after postId. Match each position by name when changing either signature.
        DataSource feedCommentDataSource = new FeedCommentDataSource(activity, postId, recyclerView, adapter, authorId, listener);
        return feedCommentDataSource;
    }
}
