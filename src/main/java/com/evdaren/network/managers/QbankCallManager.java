/*
 * Serves the QBank screens with five calls, each a hand-written copy of one request flow. A call
 * takes its Observable from serviceFactory.getBaseService(), runs it on the IO scheduler and
 * observes on the main thread. It then writes a single value into the LiveData it returned at
 * once. The only shared state is serviceFactory, so calls can be made in any order and do not
 * affect each other. The list calls are paged by their page argument, while the detail and
 * leaderboard calls are not.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.response.LeaderBoardResponse;
import com.evdaren.network.response.QBankContentResponse;
import com.evdaren.network.response.QBankListResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * QBank calls: the subject, chapter and exercise lists of the QBank program, a subject's store
 * package and a set's leaderboard. Each returns a new LiveData that later holds the body, the
 * error body parsed into the same type, or null when the request failed.
 */
public class QbankCallManager {

    /**
     * Built in the constructor and read by every call; the class keeps no other state.
     */
    public ServiceFactory serviceFactory;

    public QbankCallManager(Context context) {
        // Points ServiceFactory at a base address of its own, different from the one
        // OfferCallManager uses.
        serviceFactory = new ServiceFactory("https://api.learning.example", context);
    }

    /**
     * Same flow as OfferCallManager.deliver, written out inline; the service takes programId first
     * and page second, the reverse of this method's parameters.
     */
    public LiveData<QBankListResponse> getQbankSubjectList(Integer page, String programId) {
        // New per call and empty until the reply, so an observer attached now gets exactly one
        // later value.
        MutableLiveData<QBankListResponse> liveData = new MutableLiveData<>();
        // io() keeps the network work off the main thread, and mainThread() is where setValue must
        // run.
        serviceFactory.getBaseService().getQbankSubjectList(programId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<QBankListResponse>>() {
                    // Nothing to do at completion, since the single Response was already handled
                    // in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion failures arrive here instead of as a Response and
                        // are reported as null.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<QBankListResponse> response) {
                        // Only a 2xx code counts as success; a 200 passes its body through, while
                        // a 404 takes the else branch.
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // The error JSON is parsed into QBankListResponse too, so a caller
                                // checks the same fields whatever the status code.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), QBankListResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Only an IOException while reading the error body is caught, and
                                // the result is then null, as on a network failure.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        // Returned while the request is still pending.
        return liveData;
    }

    /**
     * Parameters arrive as page, programId, subjectId, but the service is given programId,
     * subjectId, page.
     */
    public LiveData<QBankListResponse> getQbankChaptersList(Integer page, String programId, String subjectId) {
        MutableLiveData<QBankListResponse> liveData = new MutableLiveData<>();
        serviceFactory.getBaseService().getQbankChaptersList(programId, subjectId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<QBankListResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same null-on-failure rule as the subject list.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<QBankListResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx body can still be null, for example on a 204, and is then
                            // delivered as null.
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // Chapters share the QBankListResponse type with subjects, so the
                                // error body is parsed the same way.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), QBankListResponse.class));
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
     * The chapter id is sent as the chapterId query with the content type, e.g. "Exercise".
     */
    public LiveData<QBankContentResponse> getQbankContentList(Integer page, String chapterId, String type) {
        MutableLiveData<QBankContentResponse> liveData = new MutableLiveData<>();
        // chapterId and type come before page in the service call, and page is last, as in the two
        // list calls.
        serviceFactory.getBaseService().getQbankContentList(chapterId, type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<QBankContentResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A page that never got a reply is null, so the caller cannot tell it
                        // apart from an unreadable error body.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<QBankContentResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // Parsed as QBankContentResponse, so a failed page still yields
                                // that type when its error body is valid JSON.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), QBankContentResponse.class));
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
     * The store package of a subject; a subject with none answers with success false.
     */
    public LiveData<StoreDetailResponse> getSubjectDetails(String program, String subjectId) {
        MutableLiveData<StoreDetailResponse> liveData = new MutableLiveData<>();
        // program and subjectId are passed in this order, and this call has no page.
        serviceFactory.getBaseService().getSubjectDetails(program, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StoreDetailResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StoreDetailResponse> response) {
                        if (response.isSuccessful()) {
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // If the success-false answer for a subject without a package
                                // comes with a non-2xx code, it is read here from the error body.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), StoreDetailResponse.class));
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
     * The results of one QBank set; a null limit sends no limit, so every result comes back.
     */
    public LiveData<LeaderBoardResponse> getQbankLeaderBoard(String testId, Integer limit) {
        MutableLiveData<LeaderBoardResponse> liveData = new MutableLiveData<>();
        // testId and limit are passed to the service exactly as given.
        serviceFactory.getBaseService().getQbankLeaderBoard(testId, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<LeaderBoardResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<LeaderBoardResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx leaderboard is handed on as the server sent it; nothing is
                            // sorted or trimmed here.
                            liveData.setValue(response.body());
                        } else {
                            try {
                                // A non-2xx reply is still read as a LeaderBoardResponse from the
                                // error JSON.
                                liveData.setValue(new Gson().fromJson(response.errorBody().string(), LeaderBoardResponse.class));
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
