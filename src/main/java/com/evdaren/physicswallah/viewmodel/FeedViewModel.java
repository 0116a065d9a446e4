/*
 * A ViewModel for feed screens that wraps an injected NetworkManager's feed manager. It caches the
 * video banner LiveData and keeps the news and blog data-source factories across calls. The feed,
 * news and comment lists build new factories each time. All paged lists share one static config of
 * 20-item pages without placeholders. The single-shot calls pass straight through to the feed
 * manager.
 */
package com.evdaren.physicswallah.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CommentData;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.FeedCommentResponse;
import com.evdaren.network.response.FeedData;
import com.evdaren.network.response.FeedDetailResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.WebPrefResponse;
import com.evdaren.physicswallah.activity.factory.FeedBlogDataFactory;
import com.evdaren.physicswallah.activity.factory.FeedBlogDataFactory2;
import com.evdaren.physicswallah.activity.factory.FeedBlogDataFactory3;
import com.evdaren.physicswallah.activity.factory.FeedBlogDataFactory4;
import com.evdaren.physicswallah.activity.factory.FeedCommentDataFactory;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.adapter.FeedListAdapter;
import com.evdaren.physicswallah.adapter.FeedNewsAdapter;
import com.evdaren.physicswallah.listener.EmptyDataListener;
import com.evdaren.physicswallah.utils.MyApplication;

import javax.inject.Inject;

public class FeedViewModel extends ViewModel {
    /**
     * Cached until a refresh is requested.
     */
    public LiveData<WebPrefResponse> webPrefVideos;
    /**
     * The factory is kept between calls so a loaded blog list can be reused; it is replaced when
     * the activity changes or data has not loaded yet.
     */
    public FeedBlogDataFactory3 blogDataFactory;
    public FeedBlogDataFactory4 newsDataFactory;

    public static PagedList.Config pagedListConfig;

    @Inject
    public NetworkManager networkManager;

    public FeedViewModel() {
        super();

        MyApplication.getDaggerComponent().inject(this);
    }

    public LiveData<WebPrefResponse> getFeedVideos(boolean refresh) {
        // A new request is made when nothing is cached or refresh is true; the fixed id string is
        // sent as is.
        if (webPrefVideos == null || refresh) {
            webPrefVideos = networkManager.getFeedCallManager().getWebPrefVideos("5eb393ee95fab7468a79d189");
        }
        return webPrefVideos;
    }

    public LiveData<PagedList<FeedData>> getFeedList(FragmentActivity activity, RecyclerView feedRecycler, FeedListAdapter adapter) {

        // A new factory and LiveData are built on every call, so nothing is shared between calls.
        FeedBlogDataFactory factory = new FeedBlogDataFactory(activity, feedRecycler, adapter);
        return new LivePagedListBuilder<>(factory, pagedListConfig).build();
    }

    public LiveData<PagedList<FeedData>> getFeedNewsList(FragmentActivity activity, RecyclerView feedRecycler, FeedListAdapter adapter) {

        FeedBlogDataFactory2 factory = new FeedBlogDataFactory2(activity, feedRecycler, adapter);
        return new LivePagedListBuilder<>(factory, pagedListConfig).build();
    }

    public LiveData<PagedList<FeedData>> getFeedNewsList2(FragmentActivity activity, RecyclerView feedRecycler, FeedNewsAdapter adapter) {

        // A factory is reused only for the activity that created it, keeping its recycler and
        // adapter; another activity gets a new factory. Each call still wraps the factory in a new
        // LiveData.
        if (newsDataFactory == null) {
            newsDataFactory = new FeedBlogDataFactory4(activity, feedRecycler, adapter);

        } else if (!newsDataFactory.isDataLoaded() || newsDataFactory.activity != activity) {
            // reuse the factory only once its data has loaded, and only for the same activity
            newsDataFactory = new FeedBlogDataFactory4(activity, feedRecycler, adapter);
        }
        // Worked case: a call from activity A creates factory F; once F has loaded, another call
        // from A wraps F again; a call from activity B replaces F with a new factory.
        return new LivePagedListBuilder<>(newsDataFactory, pagedListConfig).build();
    }

    public LiveData<PagedList<FeedData>> getFeedBlogList(FragmentActivity activity, RecyclerView feedRecycler, FeedBlogAdapter adapter) {

        // Same reuse rules as getFeedNewsList2, applied to the blog factory.
        if (blogDataFactory == null) {
            blogDataFactory = new FeedBlogDataFactory3(activity, feedRecycler, adapter);

        } else if (!blogDataFactory.isDataLoaded() || blogDataFactory.activity != activity) {
            // reuse the factory only once its data has loaded, and only for the same activity
            blogDataFactory = new FeedBlogDataFactory3(activity, feedRecycler, adapter);
        }
        return new LivePagedListBuilder<>(blogDataFactory, pagedListConfig).build();
    }

    public LiveData<PagedList<CommentData>> getFeedComments(FragmentActivity activity, String postId, RecyclerView bookmarkRecycler,
                                                            FeedCommentAdapter adapter, String topicId, EmptyDataListener.EBookListener listener) {

        // Each call builds a new factory for one post and topic, so switching posts never reuses
        // another post's comments.
        FeedCommentDataFactory factory = new FeedCommentDataFactory(activity, postId, topicId, bookmarkRecycler, adapter, listener);
        return new LivePagedListBuilder<>(factory, pagedListConfig).build();
    }

    public LiveData<FeedChatResponse> insertFeedComment(String postId, String message, String topicId) {
        return networkManager.getFeedCallManager().insertFeedComment(postId, message, topicId);
    }

    public LiveData<FeedDetailResponse> getNewsDetail(String postId) {
        return networkManager.getFeedCallManager().getNewsAndBlogDetail(postId);
    }

    public LiveData<FeedCommentResponse> feedCommentFirstPage(String topicId, String postId) {
        // Always requests page 1 directly, apart from the paged comment list.
        return networkManager.getFeedCallManager().getNewsAndBlogComment(topicId, postId, 1);
    }

    static {
        // Runs once when the class loads, before any paged list is built.
        pagedListConfig = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build();
    }

    public LiveData<SuccessResponse> newsAndBlogUpVote(String contentId) {
        return networkManager.getFeedCallManager().newsAndBlogUpVote(contentId);
    }

}
