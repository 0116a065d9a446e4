/*
 * Shows a blog feed in a RecyclerView and loads its data whenever a connectivity event arrives,
 * not once when the view is created. onCreateView binds the views and caches the activity,
 * onViewCreated gets the activity-scoped FeedViewModel and sets the layout manager, and onStart
 * and onStop register and unregister for connectivity events. Upvote taps from adapter rows reach
 * the view model through likeBlog.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdaren.network.response.FeedData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.BlogUpvoteObserver;
import unnamed.ScreenResponseObserver;

public class BlogsFragment extends BaseFragment implements FeedBlogAdapter.FeedBlogListener, ConnectivityChangeListener {
    /**
     * Index of the blog tab; FeedsFragment uses it as case 0 in its tab switches, so it must stay
     * distinct from the values 1 and 2 used there.
     */
    public static final int BLOG_TAB = 0;
    @BindView(R.id.feed_blog_rcv)
    public RecyclerView blogRcv;
    public FragmentActivity activity;
    public FeedBlogAdapter blogAdapter;
    public FeedViewModel feedViewModel;

    public static BlogsFragment newInstance() {
        return new BlogsFragment();
    }

    @Override
    public void likeBlog(FeedData feedData, int position) {
        // The observer is tied to the fragment, not its view lifecycle, and gets the row position
        // so the result can be matched to the tapped item.
        feedViewModel.newsAndBlogUpVote(feedData.get_id()).observe(this, new BlogUpvoteObserver(this,position));
    }

    @Override
    public void bookMarkBlog(FeedData feedData, int position) {
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // Every connectivity event replaces the adapter and issues a new request. The observer is
        // tied to the fragment's view, so it is removed when that view is destroyed.
        blogAdapter = new FeedBlogAdapter(activity, this,getActivity());
        blogRcv.setAdapter(blogAdapter);
        feedViewModel.getFeedBlogList(activity, blogRcv, blogAdapter).observe(getViewLifecycleOwner(), new ScreenResponseObserver(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blogs, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onViewCreated, so feedViewModel and the layout manager are already
        // set when events start to arrive.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment that asks with the same activity shares this
        // FeedViewModel instance.
        feedViewModel = new ViewModelProvider(activity).get(FeedViewModel.class);
        blogRcv.setLayoutManager(new LinearLayoutManager(activity));
    }
}
