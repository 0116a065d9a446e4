/*
 * Lists the comments of one feed item and lets the signed-in user open a delete dialog for their
 * own comments. newInstance packs the item id and type into arguments, onCreate reads them back,
 * and onViewCreated gets the activity-scoped FeedViewModel, loads the comments and wires the send
 * button. Comments are fetched through the view model, which receives the RecyclerView, a fresh
 * adapter, the upper-cased type and this fragment as the empty-data listener.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.evdaren.network.response.CommentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.FeedListener;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;

import java.util.Locale;

import unnamed.ClickDispatcher;
import unnamed.DialogClickListener;
import unnamed.ResponseObserver6;

public class FeedChatFragment extends BaseFragment implements FeedListener, EmptyDataListener.EBookListener {
    public static final int DEFAULT_REQUEST = 0;
    @BindView(R.id.comment_rcv)
    public RecyclerView commentRcv;
    @BindView(R.id.send)
    public MaterialButton sendBtn;
    @BindView(R.id.message)
    public EditText messageEdt;
    public FragmentActivity activity;
    /**
     * Empty until onCreate reads the "newsId" argument.
     */
    public String newsId = "";
    public FeedViewModel feedViewModel;
    public String type;

    public static FeedChatFragment newInstance(String id, String type) {
        FeedChatFragment fragment = new FeedChatFragment();
        Bundle args = new Bundle();
        args.putString("newsId", id);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set by newInstance; without them newsId stays empty and type stays null.
        if (getArguments() != null) {
            newsId = getArguments().getString("newsId");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_chat, container, false);
        activity = requireActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        commentRcv.setLayoutManager(new LinearLayoutManager(activity));
        feedViewModel = new ViewModelProvider(activity).get(FeedViewModel.class);
        loadComments();
        sendBtn.setOnClickListener(new ClickDispatcher(this));
    }

    public final void loadComments() {
        // The adapter receives the logged-in user's id from the login manager.
        FeedCommentAdapter adapter = new FeedCommentAdapter(activity, this,networkManager.getLoginManager().getUserId());
        commentRcv.setAdapter(adapter);
        // Each call makes a new adapter and a new observation bound to the activity's lifecycle,
        // not the view's. The type is upper-cased with the default locale, e.g. "news" becomes
        // "NEWS".
        feedViewModel.getFeedComments(activity, newsId, commentRcv, adapter, type.toUpperCase(Locale.getDefault()),this)
                .observe(activity, new ResponseObserver6(adapter));
    }

    @Override
    public void eBooksIsEmpty() {

    }

    @Override
    public void deleteChat(CommentData commentData) {
        // Only the comment's author sees the dialog; for any other user the call does nothing.
        if(commentData.getCreatedBy().get_id().equals(networkManager.getLoginManager().getUserId())){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // The dialog has a single item, so the click listener gets index 0.
            String[] items = {"Delete Comment"};
            builder.setItems(items, new DialogClickListener(this, commentData));
            builder.create().show();
        }
    }
}
