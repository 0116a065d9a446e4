/*
 * Wraps calls to the learning backend in RxJava pipelines and hands their results to the UI as
 * LiveData. Every method gets the base service from the shared ServiceFactory field and builds the
 * request on the calling thread. The HTTP work runs on the io scheduler, and the callbacks run on
 * the Android main thread. Methods that return LiveData post the response body, an object parsed
 * from the error body, or null. complete and markRead send their request and ignore whatever comes
 * back. The LiveData holds no value when a method returns, so callers must observe it.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.Address1;
import com.evdaren.network.models.AddressPayload;
import com.evdaren.network.models.UnBookmarkQuestionPayload;
import com.evdaren.network.models.UnBookmarkVideoPayload;
import com.evdaren.network.models.UpdateProfilePayload;
import com.evdaren.network.response.EBookResponse;
import com.evdaren.network.response.ECommBookResponse;
import com.evdaren.network.response.ImageUploadResponse;
import com.evdaren.network.response.LogoutResponse;
import com.evdaren.network.response.NotificationResponse;
import com.evdaren.network.response.PurchasedBooksResponse;
import com.evdaren.network.response.QuestionBookmarkResponse;
import com.evdaren.network.response.RecentActivityResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.UpdateProfileResponse;
import com.evdaren.network.response.UserActivityResponse;
import com.evdaren.network.response.UserPerformanceResponse;
import com.evdaren.network.response.VideoBookmarkResponse;
import com.evdaren.network.response.WebPrefResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state besides the factory. Each call creates its own MutableLiveData and its own
 * subscription, so two calls to the same method start two independent requests and return two
 * separate LiveData objects. Those requests may finish in either order.
 */
public class ExtrasCallManager {

    /**
     * Public and not final, so code outside this class can replace the factory. Every method reads
     * the field when it is called, so a replacement affects only requests started after the swap,
     * not ones already subscribed.
     */
    public ServiceFactory serviceFactory;

    /**
     * The Context goes straight into the ServiceFactory together with the fixed base address. This
     * is the only place a factory is built, and the manager keeps no other reference to the
     * Context.
     */
    public ExtrasCallManager(Context context) {
        serviceFactory = new ServiceFactory("https://api.learning.example", context);
    }

    /**
     * Returns at once with an empty LiveData, and the value arrives later on the main thread. A
     * 2xx reply posts its body. A non-2xx reply posts its error body parsed as SuccessResponse. A
     * transport failure or an unreadable error body posts null. A non-null value therefore does
     * not by itself prove that the server accepted the request.
     */
    public LiveData<SuccessResponse> addRewardPoint() {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        // subscribeOn puts the network call on the io scheduler, and observeOn moves every
        // callback to the main thread. The second step is required because LiveData.setValue
        // throws IllegalStateException off the main thread, which would happen here if observeOn
        // were removed.
        serviceFactory.getBaseService().addRewardPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Runs for connection failures and other transport errors, where no HTTP
                    // response exists, and maps them to null. Under RxJava 1, an exception thrown
                    // inside onNext is also routed here by the subscriber wrapper. So an error
                    // body that Gson cannot parse ends up as null too.
                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        // isSuccessful is true only for HTTP codes 200 through 299. For a 204 or
                        // 205 reply Retrofit supplies a null body, so that reply posts null
                        // through this branch, just as a network failure does through onError.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // string() reads the whole error stream into memory and closes it,
                                // so the body can be consumed only once. The text is kept in
                                // jsonStr and handed to Gson rather than read a second time.
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                // Parses the error JSON into the same type a successful reply
                                // uses. Fields that the error JSON lacks are not filled in, so
                                // observers must not treat every field of the posted object as
                                // present.
                                SuccessResponse successResponse = gson.fromJson(jsonStr, SuccessResponse.class);
                                liveData.setValue(successResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // An IOException while reading the error body is printed as a
                                // stack trace and mapped to null, the same signal a failed
                                // connection gives.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // The LiveData is returned before the request finishes. The Subscription from subscribe is
        // not kept, so this object is the caller's only handle on the call, and nothing here can
        // cancel the request once it has started.
        return liveData;
    }

    /**
     * Sends the five identifiers to the service unchanged and in the order given, then ignores the
     * outcome. All three callbacks are empty and no value is returned. The caller gets no sign of
     * whether the server recorded anything and cannot run code after the server has answered.
     */
    public void complete(String batchId, String subjectId, String previousRowId, String chapterId, String nextRowId) {
        serviceFactory.getBaseService().complete(batchId, subjectId, previousRowId, chapterId, nextRowId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // This handler swallows the throwable, so a failed request ends without any
                    // log line or exception reaching the caller. The same holds for every callback
                    // of this Observer.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<SuccessResponse> responseResponse) {

                    }
                });
    }

    /**
     * Forwards offset as a String and limit as an int without changing them. The result follows
     * the pattern of addRewardPoint, with EBookResponse as the type for both the body and the
     * parsed error. Paging by calling again with another offset yields a new LiveData per page,
     * and the pages may complete in any order.
     */
    public LiveData<EBookResponse> getEBooks(String offset, int limit) {
        MutableLiveData<EBookResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getEBooks(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<EBookResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<EBookResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                // The variable name says success, but on this path it always holds
                                // the parsed error body of a non-2xx reply.
                                EBookResponse successResponse = gson.fromJson(jsonStr, EBookResponse.class);
                                liveData.setValue(successResponse);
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
     * Same flow as getEBooks, but against the e-commerce book endpoint with ECommBookResponse as
     * the result type. No range check is made on either argument, so a limit of zero or below
     * reaches the service as given.
     */
    public LiveData<ECommBookResponse> getECommBooks(String offset, int limit) {
        MutableLiveData<ECommBookResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getECommBooks(offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ECommBookResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<ECommBookResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                // The parsed error object is posted in place of a book list.
                                // Observers must check its contents rather than assume it carries
                                // books.
                                ECommBookResponse successResponse = gson.fromJson(jsonStr, ECommBookResponse.class);
                                liveData.setValue(successResponse);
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
     * Takes a boxed Integer and passes it on without unboxing. What a null page does is therefore
     * decided by the service interface, not by this method.
     */
    public LiveData<NotificationResponse> getNotification(Integer page) {
        MutableLiveData<NotificationResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getNotification(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<NotificationResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<NotificationResponse> response) {
                        // On a 2xx reply the NotificationResponse body is posted as is. A 204
                        // reply yields null here, as described for isSuccessful in addRewardPoint.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                NotificationResponse successResponse = gson.fromJson(jsonStr, NotificationResponse.class);
                                liveData.setValue(successResponse);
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
     * Uses a primitive int page, so unlike getNotification a null page cannot be passed. Otherwise
     * the flow matches the other LiveData methods, with PurchasedBooksResponse as the result type.
     */
    public LiveData<PurchasedBooksResponse> getPurchasedEBooks(int page) {
        MutableLiveData<PurchasedBooksResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getPurchasedEBooks(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<PurchasedBooksResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<PurchasedBooksResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                // A failed purchase lookup with a readable JSON error still
                                // produces a non-null PurchasedBooksResponse. Only a transport
                                // error or an unreadable body produces null.
                                PurchasedBooksResponse successResponse = gson.fromJson(jsonStr, PurchasedBooksResponse.class);
                                liveData.setValue(successResponse);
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
     * Fetches question bookmarks for one batchId. The returned LiveData is never refreshed after
     * its response arrives. After unBookmarkQuestion succeeds, a caller must call this method
     * again to see the updated list.
     */
    public LiveData<QuestionBookmarkResponse> getQuestionBookmarks(String batchId) {
        MutableLiveData<QuestionBookmarkResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getQuestionBookmarks(batchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<QuestionBookmarkResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<QuestionBookmarkResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                QuestionBookmarkResponse successResponse = gson.fromJson(jsonStr, QuestionBookmarkResponse.class);
                                liveData.setValue(successResponse);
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
     * Fetches recent activity for one batchId as a one-time result rather than a live feed.
     * Nothing posts to the LiveData again after the response, so polling means calling this method
     * again.
     */
    public LiveData<RecentActivityResponse> getRecentActivity(String batchId) {
        MutableLiveData<RecentActivityResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getRecentActivity(batchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RecentActivityResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<RecentActivityResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                RecentActivityResponse successResponse = gson.fromJson(jsonStr, RecentActivityResponse.class);
                                liveData.setValue(successResponse);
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
     * dateFrom is forwarded as a string without parsing or format checks. totalRecords is
     * forwarded as an int with no range check, so any format or count mistakes show up only in the
     * server's reply.
     */
    public LiveData<UserActivityResponse> getUserActivity(String dateFrom, int totalRecords) {
        MutableLiveData<UserActivityResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getUserActivity(dateFrom, totalRecords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UserActivityResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<UserActivityResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                // A non-2xx reply, such as one rejecting the date string, arrives
                                // here and is posted as a parsed UserActivityResponse rather than
                                // as null.
                                UserActivityResponse successResponse = gson.fromJson(jsonStr, UserActivityResponse.class);
                                liveData.setValue(successResponse);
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
     * Takes no arguments and caches nothing. Two screens that each call this method cause two
     * network requests. To share one result, share the returned LiveData instead of calling again.
     */
    public LiveData<UserPerformanceResponse> getUserPerformance() {
        MutableLiveData<UserPerformanceResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getUserPerformance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UserPerformanceResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<UserPerformanceResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                UserPerformanceResponse successResponse = gson.fromJson(jsonStr, UserPerformanceResponse.class);
                                liveData.setValue(successResponse);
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
     * Mirrors getQuestionBookmarks for videos. The list it posts is not updated by
     * unBookmarkVideo, so after a removal this method must be called again.
     */
    public LiveData<VideoBookmarkResponse> getVideoBookmarks(String batchId) {
        MutableLiveData<VideoBookmarkResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getVideoBookmarks(batchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<VideoBookmarkResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<VideoBookmarkResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                VideoBookmarkResponse successResponse = gson.fromJson(jsonStr, VideoBookmarkResponse.class);
                                liveData.setValue(successResponse);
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
     * Forwards type unchanged to the service's getWebPref. Nothing here limits which type strings
     * are allowed. The result is a WebPrefResponse, or null on a transport failure or an
     * unreadable error body.
     */
    public LiveData<WebPrefResponse> getWebPrefBanner(String type) {
        MutableLiveData<WebPrefResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getWebPref(type)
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
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                WebPrefResponse successResponse = gson.fromJson(jsonStr, WebPrefResponse.class);
                                liveData.setValue(successResponse);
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
     * Sends the device id and posts the LogoutResponse. This method clears no local session state,
     * so any sign-out cleanup has to happen in the observer. A null value means the call may never
     * have reached the server.
     */
    public LiveData<LogoutResponse> logout(String deviceId) {
        MutableLiveData<LogoutResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().logout(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LogoutResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posting null here lets an observer tell "no reply" apart from a server
                        // reply, which always produces a non-null object unless its body is empty
                        // or unreadable.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<LogoutResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                LogoutResponse successResponse = gson.fromJson(jsonStr, LogoutResponse.class);
                                liveData.setValue(successResponse);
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
     * Sends the list of ids and ignores the outcome, as complete does. No check is made for an
     * empty list, and no local read state is changed from the reply.
     */
    public void markRead(ArrayList<String> ids) {
        serviceFactory.getBaseService().markRead(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // The response is discarded, so success and HTTP error codes look the same to
                    // the caller.
                    @Override
                    public void onNext(Response<SuccessResponse> responseResponse) {

                    }
                });
    }

    /**
     * Sends the payload as given and posts a SuccessResponse following the shared pattern. A
     * non-null value can come from an error body, so a caller removing the question from its list
     * should inspect the value before assuming the server dropped the bookmark.
     */
    public LiveData<SuccessResponse> unBookmarkQuestion(Context context, UnBookmarkQuestionPayload unBookmarkQuestionPayload) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().unBookmarkQuestion(unBookmarkQuestionPayload)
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
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                SuccessResponse successResponse = gson.fromJson(jsonStr, SuccessResponse.class);
                                liveData.setValue(successResponse);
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
     * Same flow as unBookmarkQuestion, but with the video payload and endpoint. Each method has
     * its own copy of the Observer, so a change to the error handling has to be repeated in every
     * method to keep their behaviour the same.
     */
    public LiveData<SuccessResponse> unBookmarkVideo(Context context, UnBookmarkVideoPayload unBookmarkVideoPayload) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().unBookmarkVideo(unBookmarkVideoPayload)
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
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                SuccessResponse successResponse = gson.fromJson(jsonStr, SuccessResponse.class);
                                liveData.setValue(successResponse);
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
     * Wraps the Address1 in an AddressPayload before sending. Both that constructor and the
     * service call run synchronously on the calling thread before subscribe. An exception there is
     * thrown from this method rather than turned into a null LiveData value.
     */
    public LiveData<UpdateProfileResponse> updateUserAddress(Address1 address) {
        MutableLiveData<UpdateProfileResponse> liveData = new MutableLiveData<>();
        AddressPayload addressPayload = new AddressPayload(address);
        serviceFactory.getBaseService().updateUserAddress(addressPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateProfileResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<UpdateProfileResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                UpdateProfileResponse successResponse = gson.fromJson(jsonStr, UpdateProfileResponse.class);
                                liveData.setValue(successResponse);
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
     * Sends only the url string. In this class, image bytes travel only through uploadImage. The
     * result is an UpdateProfileResponse, or null on transport failure.
     */
    public LiveData<UpdateProfileResponse> updateUserImage(Context context, String url) {
        MutableLiveData<UpdateProfileResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().updateUserImage(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateProfileResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<UpdateProfileResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                UpdateProfileResponse successResponse = gson.fromJson(jsonStr, UpdateProfileResponse.class);
                                liveData.setValue(successResponse);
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
     * Forwards the three name parts in the order first, middle, last, with no trimming or null
     * handling. A null middle name reaches the service as null.
     */
    public LiveData<UpdateProfileResponse> updateUserName(String firstName, String middleName, String lastName) {
        MutableLiveData<UpdateProfileResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().updateUserName(firstName, middleName, lastName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateProfileResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<UpdateProfileResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                UpdateProfileResponse successResponse = gson.fromJson(jsonStr, UpdateProfileResponse.class);
                                liveData.setValue(successResponse);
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
     * Sends the payload unchanged. It shares the UpdateProfileResponse result type with
     * updateUserAddress, updateUserImage and updateUserName, so one observer type can handle all
     * four profile updates.
     */
    public LiveData<UpdateProfileResponse> updateUserProfile(Context context, UpdateProfilePayload updateProfilePayload) {
        MutableLiveData<UpdateProfileResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().updateUserProfile(updateProfilePayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<UpdateProfileResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<UpdateProfileResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                UpdateProfileResponse successResponse = gson.fromJson(jsonStr, UpdateProfileResponse.class);
                                liveData.setValue(successResponse);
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
     * Builds a one-part multipart request from the file on the calling thread, sends it on the io
     * scheduler, and posts an ImageUploadResponse, an error object parsed from the error body, or
     * null.
     */
    public LiveData<ImageUploadResponse> uploadImage(File file) {
        MutableLiveData<ImageUploadResponse> liveData = new MutableLiveData<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part is sent under the form field name file, and its filename comes from
        // file.getName(), which drops the directory. A File at cache/avatar.png is sent with the
        // filename avatar.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        serviceFactory.getBaseService().uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ImageUploadResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<ImageUploadResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                String jsonStr = response.errorBody().string();
                                Gson gson = new Gson();
                                ImageUploadResponse successResponse = gson.fromJson(jsonStr, ImageUploadResponse.class);
                                liveData.setValue(successResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // The upload keeps running after this return. Observers receive a value only after the
        // whole file has been sent and the server has replied, or after the transfer has failed.
        return liveData;
    }
}
