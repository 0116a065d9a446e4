/*
 * Wraps feed-related HTTP calls made through the base service from a ServiceFactory and exposes
 * each result as LiveData. Every public method builds a new MutableLiveData, starts the request on
 * the RxJava io scheduler, switches delivery to the Android main thread and returns the LiveData
 * at once, before any response arrives. A successful response posts its parsed body. A non-2xx
 * response has its error body parsed by Gson into the same response type. A transport failure or
 * an unreadable error body posts null. The only state the methods share is the serviceFactory
 * built in the constructor.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.FeedCommentResponse;
import com.evdaren.network.response.FeedDetailResponse;
import com.evdaren.network.response.FeedResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.WebPrefResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedCallManager {

    /**
     * Every request from this manager goes to this host; LectureDoubtCallManager declares the same
     * value in its own constant, so changing it here does not change that class.
     */
    private static final String BASE_URL = "https://api.learning-platform.example";
    /**
     * Public and non-final, so callers can read or replace it; each method reads it when called,
     * so a replacement affects only requests started afterwards.
     */
    public ServiceFactory serviceFactory;

    /**
     * The Context is handed to ServiceFactory together with the base URL, so a manager cannot be
     * built without one.
     */
    public FeedCallManager(Context context) {
        serviceFactory = new ServiceFactory(BASE_URL, context);
    }

    /**
     * Requests one page of feed items for the given filter and subject. The returned LiveData has
     * no value until the response is handled. A null value means the request failed or the error
     * body could not be read, so observers should check for null before reading fields.
     */
    public LiveData<FeedResponse> getFeedList(Integer page, String filter, String subject) {
        final MutableLiveData<FeedResponse> liveData = new MutableLiveData<>();

        // subscribeOn moves the network work off the caller's thread, and observeOn brings the
        // callbacks back to the main thread, which MutableLiveData.setValue requires; without
        // observeOn, setValue would throw because it would run off the main thread.
        serviceFactory.getBaseService().getNewsAndBlog(page, filter, subject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedResponse>>() {
                    // Nothing is needed on completion because the single response has already been
                    // posted in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network failures and any error raised before a Response exists;
                        // observers see null instead of an exception.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<FeedResponse> response) {
                        // isSuccessful is true for HTTP codes 200 to 299; a 404, for example, goes
                        // to the error-body branch.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // The server's error JSON is mapped onto FeedResponse itself, so
                                // observers get a non-null object even for failures and must
                                // inspect its fields to tell it from a real page.
                                // errorBody().string() consumes the body stream, so it can be read
                                // only once.
                                FeedResponse errorModel = gson.fromJson(response.errorBody().string(), FeedResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                // Reading the error body failed; the trace is logged and null is
                                // posted so observers are still notified.
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // Returned before the request finishes; the value arrives later on the main thread.
        return liveData;
    }

    /**
     * Fetches one page of comments for the item identified by type and id.
     */
    public LiveData<FeedCommentResponse> getNewsAndBlogComment(String type, String id, Integer page) {
        final MutableLiveData<FeedCommentResponse> liveData = new MutableLiveData<>();

        serviceFactory.getBaseService().getNewsAndBlogComments(type, id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedCommentResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<FeedCommentResponse> response) {
                        // Unlike the other handlers in this file, this one treats a null Response
                        // as a failure and posts null.
                        if (response == null) {
                            liveData.setValue(null);
                        } else if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                FeedCommentResponse errorModel = gson.fromJson(response.errorBody().string(), FeedCommentResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Fetches a single feed item by id, with the same success, error-body and null outcomes as
     * getFeedList.
     */
    public LiveData<FeedDetailResponse> getNewsAndBlogDetail(String id) {
        final MutableLiveData<FeedDetailResponse> liveData = new MutableLiveData<>();

        serviceFactory.getBaseService().getNewsAndBlogDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedDetailResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<FeedDetailResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                FeedDetailResponse errorModel = gson.fromJson(response.errorBody().string(), FeedDetailResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Posts a comment and reports the server's FeedChatResponse, or the error body parsed into
     * that type.
     */
    public LiveData<FeedChatResponse> insertFeedComment(String commentId, String userId, String content) {
        final MutableLiveData<FeedChatResponse> liveData = new MutableLiveData<>();

        // The service takes the second and third arguments in swapped order
        serviceFactory.getBaseService().insertFeedComment(commentId, content, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<FeedChatResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<FeedChatResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                FeedChatResponse errorModel = gson.fromJson(response.errorBody().string(), FeedChatResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Sends an upvote for the item with this id; the result is a generic SuccessResponse, which is
     * also filled from the error body when the call fails.
     */
    public LiveData<SuccessResponse> newsAndBlogUpVote(String id) {
        final MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();

        serviceFactory.getBaseService().newsAndBlogUpVote(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                SuccessResponse errorModel = gson.fromJson(response.errorBody().string(), SuccessResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Asks the server for web preference data and passes the client's current version string
     * unchanged to the service.
     */
    public LiveData<WebPrefResponse> getWebPrefVideos(String currentVersion) {
        final MutableLiveData<WebPrefResponse> liveData = new MutableLiveData<>();

        serviceFactory.getBaseService().getWebPref(currentVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<WebPrefResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<WebPrefResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                WebPrefResponse errorModel = gson.fromJson(response.errorBody().string(), WebPrefResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * Deletes the comment with this id, with the same outcome handling as newsAndBlogUpVote.
     */
    public LiveData<SuccessResponse> deleteFeedComment(String id) {
        final MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();

        serviceFactory.getBaseService().deleteFeedComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                SuccessResponse errorModel = gson.fromJson(response.errorBody().string(), SuccessResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }
}
