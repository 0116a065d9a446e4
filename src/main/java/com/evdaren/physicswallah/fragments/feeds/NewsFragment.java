/*
 * Shows a news feed in a RecyclerView and reloads it whenever network connectivity changes.
 * onCreateView keeps the host activity and binds the views, and onViewCreated gets the
 * activity-scoped FeedViewModel and sets a vertical layout manager. Between onStart and onStop the
 * fragment is registered with ConnectionBuddy, so each connectivity event reaches
 * onConnectionChange, which builds a new adapter and observes a new fetch. Upvote taps from the
 * adapter come through likeBlog, which sends the item id to the ViewModel and hands the row
 * position to the result observer.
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
import com.evdaren.physicswallah.adapter.FeedNewsAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;
import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.interfaces.ConnectivityChangeListener;
import com.zplesac.connectionbuddy.models.ConnectivityEvent;

import unnamed.BlogUpvoteObserver;
import unnamed.ResponseObserver9;

public class NewsFragment extends BaseFragment implements FeedNewsAdapter.FeedNewsListener, ConnectivityChangeListener {

    /**
     * Set in onCreateView and used later as the ViewModel scope and as the adapter's and layout
     * manager's context.
     */
    public FragmentActivity activity;

    @BindView(R.id.news_rcv)
    public RecyclerView newsRcv;

    /**
     * Scoped to the activity, so every fragment in the same activity that asks for FeedViewModel
     * gets this same instance.
     */
    public FeedViewModel viewModel;
    public static final int defaultIndex = 0;

    public FeedNewsAdapter adapter;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = requireActivity();
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        // Fills newsRcv from the inflated view; it has to happen before onViewCreated uses the
        // list.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(activity).get(FeedViewModel.class);

        newsRcv.setLayoutManager(new LinearLayoutManager(activity));

    }

    @Override
    public void bookMarkBlog(FeedData data, int position) {

    }

    @Override
    public void likeBlog(FeedData data, int position) {
        // The fragment itself is the lifecycle owner, so each tap adds an observer that stays
        // until the fragment is destroyed, not just until its view is.
        viewModel.newsAndBlogUpVote(data.get_id()).observe(this, new BlogUpvoteObserver(this,position));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps connectivity callbacks, and the
        // reloads they trigger, to the time the fragment is started.
        ConnectionBuddy.getInstance().registerForConnectivityEvents(this, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        ConnectionBuddy.getInstance().unregisterFromConnectivityEvents(this);
    }

    @Override
    public void onConnectionChange(ConnectivityEvent event) {
        // Every connectivity change replaces the adapter and starts a fresh fetch, whatever the
        // event says. The fetch is observed with the fragment's view lifecycle as owner.
        adapter = new FeedNewsAdapter(activity, this);
        newsRcv.setAdapter(adapter);
        // The list and new adapter are passed into the ViewModel along with the activity, and the
        // result goes to ResponseObserver9 with this fragment.
        viewModel.getFeedNewsList2(activity, newsRcv, adapter).observe(getViewLifecycleOwner(), new ResponseObserver9(this));
    }
}
