/*
 * Wraps the doubt-related HTTP calls, made through the doubt service from a ServiceFactory, and
 * exposes each result as LiveData. Each method follows the same path as in FeedCallManager. A new
 * MutableLiveData is returned at once, the request runs on the io scheduler, and the callbacks run
 * on the main thread. On success the body is posted, on an HTTP failure the Gson-parsed error body
 * is posted, and null is posted when the request fails or the error body cannot be read. The calls
 * are independent, and only the serviceFactory from the constructor is shared.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.CreateDoubtModel;
import com.evdaren.network.response.ChatHistoryResponse;
import com.evdaren.network.response.GetSlideResponse;
import com.evdaren.network.response.MyDoubtResponse;
import com.evdaren.network.response.PostDoubtResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LectureDoubtCallManager {
    /**
     * Same host as FeedCallManager's constant; the two are declared separately, so a change must
     * be made in both.
     */
    private static final String BASE_URL = "https://api.learning-platform.example";
    /**
     * Public and non-final, so other code can swap it; each method reads it when called.
     */
    public ServiceFactory serviceFactory;

    public LectureDoubtCallManager(Context context) {
        serviceFactory = new ServiceFactory(BASE_URL, context);
    }

    /**
     * Loads the slides for one lecture, identified by subject, chapter and lecture slugs, which
     * are passed to the service in that order.
     */
    public LiveData<GetSlideResponse> getSlides(String subjectSlug, String chapterSlug, String lectureSlug) {
        final MutableLiveData<GetSlideResponse> liveData = new MutableLiveData<>();

        serviceFactory.getDoubtService().getSlides(subjectSlug, chapterSlug, lectureSlug)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GetSlideResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged before null is posted. getSlides, getMyDoubts and
                        // postFeedBack log in onError, while postDoubt and getChatHistory only
                        // post null.
                        e.printStackTrace();
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<GetSlideResponse> response) {
                        // isSuccessful covers codes 200 to 299; any other code, such as 500, goes
                        // to the error-body branch.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A non-2xx reply is parsed into GetSlideResponse, so observers
                                // get an object whose fields come from the error JSON and must not
                                // assume it holds slides.
                                GetSlideResponse errorModel = gson.fromJson(response.errorBody().string(), GetSlideResponse.class);
                                liveData.setValue(errorModel);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // Returned empty; callers observe it to receive the single value or null.
        return liveData;
    }

    /**
     * Sends the CreateDoubtModel as given; the caller builds it, and nothing here checks it.
     */
    public LiveData<PostDoubtResponse> postDoubt(CreateDoubtModel createDoubtModel) {
        final MutableLiveData<PostDoubtResponse> liveData = new MutableLiveData<>();

        serviceFactory.getDoubtService().postDoubt(createDoubtModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PostDoubtResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<PostDoubtResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                PostDoubtResponse errorModel = gson.fromJson(response.errorBody().string(), PostDoubtResponse.class);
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
     * page is a String here, not an Integer as in the feed calls, and is passed through unchanged.
     */
    public LiveData<MyDoubtResponse> getMyDoubts(String userId, String page) {
        final MutableLiveData<MyDoubtResponse> liveData = new MutableLiveData<>();

        serviceFactory.getDoubtService().getMyDoubts(userId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<MyDoubtResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<MyDoubtResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                MyDoubtResponse errorModel = gson.fromJson(response.errorBody().string(), MyDoubtResponse.class);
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
     * Fetches the message history for one doubt.
     */
    public LiveData<ChatHistoryResponse> getChatHistory(String doubtId) {
        final MutableLiveData<ChatHistoryResponse> liveData = new MutableLiveData<>();

        serviceFactory.getDoubtService().getChatHistory(doubtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ChatHistoryResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<ChatHistoryResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                ChatHistoryResponse errorModel = gson.fromJson(response.errorBody().string(), ChatHistoryResponse.class);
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
     * Submits feedback text for a doubt and reports a generic SuccessResponse.
     */
    public LiveData<SuccessResponse> postFeedBack(String doubtId, String feedback) {
        final MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();

        serviceFactory.getDoubtService().postFeedBack(doubtId, feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is posted before the trace is printed; both run in the same
                        // main-thread callback, so observers see the same result either way.
                        liveData.setValue(null);
                        e.printStackTrace();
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
                                // Reading the error body threw, so observers get null just as they
                                // do for a transport failure.
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }
}
