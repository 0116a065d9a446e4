/*
 * Shows one feed item's detail together with its comments. newInstance stores the item id and
 * type, onCreateView binds the views and shows a skeleton placeholder, and onViewCreated gets a
 * fragment-scoped FeedViewModel, attaches click listeners and requests the item's detail with an
 * observer that receives this fragment. loadFirstCommentPage fetches the first page of comments
 * behind a RecyclerView skeleton. deleteChat offers deletion only on the user's own comments.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.evdaren.network.response.CommentData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter2;
import com.evdaren.physicswallah.fragments.BaseFragment;
import com.evdaren.physicswallah.interfaces.FeedListener;
import com.evdaren.physicswallah.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.ActionClickListener;
import unnamed.AccuracyClickListener;
import unnamed.ActivityClickListener;
import unnamed.AnnouncementsObserver;
import unnamed.BackClickListener;
import unnamed.BookmarkClickListener;
import unnamed.DialogClickListener;
import unnamed.ResponseObserver7;
import unnamed.ViewClickListener2;

public class FragmentFeedDetail extends BaseFragment implements FeedListener {
    public final static int DEFAULT_POSITION = 0;

    @BindView(R.id.image_preview_iv)
    public ImageView imagePreview;

    @BindView(R.id.category_tv)
    public TextView category;
    @BindView(R.id.time)
    public TextView time;

    @BindView(R.id.title_tv)
    public TextView title;
    @BindView(R.id.desc_tv)
    public TextView desc;
    public boolean showAllDescription = false;
    public boolean showAllComments = false;
    @BindView(R.id.feed_share_iv)
    public ImageView share;
    @BindView(R.id.showMore_tv)
    public TextView showMore;
    @BindView(R.id.feed_list_rcv)
    public RecyclerView feedListRcv;
    @BindView(R.id.likeNews)
    public ImageView likeNews;
    @BindView(R.id.comment_rl)
    public RelativeLayout commentLayout;
    @BindView(R.id.comment_rcv)
    public RecyclerView commentRcv;
    @BindView(R.id.comment_ll)
    public LinearLayout commentListLayout;

    @BindView(R.id.message)
    public EditText messageEdt;
    @BindView(R.id.send)
    public ImageView sendBtn;
    @BindView(R.id.showMoreComments)
    public TextView showMoreComment;
    @BindView(R.id.sendLayout)
    public RelativeLayout sendLayout;


    /**
     * Kept in a field so the whole-view skeleton stays reachable after onCreateView returns.
     */
    public SkeletonScreen skeletonScreen;

    public String newsId;
    public String feedType;
    public String commentType;

    public FragmentActivity activity;
    public FeedViewModel feedViewModel;
    public FeedCommentAdapter2 commentAdapter;
    /**
     * Created empty in onViewCreated, so each recreated view starts with a new list.
     */
    public ArrayList<CommentData> comments;

    public static FragmentFeedDetail newInstance(String id, String type) {
        FragmentFeedDetail fragment = new FragmentFeedDetail();
        Bundle args = new Bundle();
        args.putString("newsId", id);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, newsId and feedType stay null.
        if (getArguments() != null) {
            newsId = getArguments().getString("newsId");
            feedType = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_detail, container, false);
        ButterKnife.bind(this, view);
        // The skeleton overlays the root view, uses the same layout as its placeholder and is
        // shown at once, before any data has loaded.
        skeletonScreen = Skeleton.bind(view).load(R.layout.fragment_feed_detail).show();
        activity = requireActivity();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment rather than to the activity, so each detail screen gets its own
        // FeedViewModel.
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        comments = new ArrayList<>();
        commentRcv.setLayoutManager(new LinearLayoutManager(activity));
        showMore.setOnClickListener(new BackClickListener(this));
        likeNews.setOnClickListener(new ActivityClickListener(this));
        share.setOnClickListener(new AccuracyClickListener(this));
        commentLayout.setOnClickListener(new ViewClickListener2(this));
        showMoreComment.setOnClickListener(new ActionClickListener(this));
        sendBtn.setOnClickListener(new BookmarkClickListener(this));
        // Observed with the activity as lifecycle owner, so the observation lasts until the
        // activity is destroyed, not just the view.
        feedViewModel.getNewsDetail(newsId).observe(activity, new AnnouncementsObserver(this));
    }

    public final void loadFirstCommentPage() {
        // Shows 8 placeholder rows of element_feed_comment in commentRcv with commentAdapter
        // behind them; the skeleton screen is handed to the observer together with this fragment.
        RecyclerViewSkeletonScreen screen = Skeleton.bind(commentRcv)
                .adapter(commentAdapter)
                .load(R.layout.element_feed_comment)
                .count(8)
                .show();
        commentListLayout.setVisibility(View.VISIBLE);
        // feedType is upper-cased with the default locale, e.g. "blog" becomes "BLOG", so it must
        // be non-null here.
        feedViewModel.feedCommentFirstPage(newsId, feedType.toUpperCase(Locale.getDefault()))
                .observe(activity, new ResponseObserver7(this, screen));
    }

    @Override
    public void deleteChat(CommentData commentData) {
        // Only the comment's author gets the dialog. The single item's label comes from string
        // resources, while FeedChatFragment writes its label directly.
        if(commentData.getCreatedBy().get_id().equals(networkManager.getLoginManager().getUserId())){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            String[] items = {activity.getString(R.string.delete_chat)};
            builder.setItems(items, new DialogClickListener(this, commentData));
            builder.create().show();
        }
    }
}
