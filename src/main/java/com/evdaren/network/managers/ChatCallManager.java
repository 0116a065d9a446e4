/*
 * Turns conversation and room requests of the service from its own ServiceFactory into methods
 * that each return a fresh LiveData: fetching a page of messages, looking up a room, inserting a
 * message, joining and leaving. Each request runs on the io scheduler and its outcome is written
 * on the main thread. A 2xx reply gives the parsed body, and a non-2xx reply gives its error body
 * parsed into the same type. Null means the call failed or the error body could not be read.
 * Callers receive the LiveData immediately and must observe it to get the outcome.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.ChatInsertModel;
import com.evdaren.network.response.GetChatResponse;
import com.evdaren.network.response.InsertChatResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no result state of its own; every call makes its own LiveData, so two requests in flight
 * do not overwrite each other.
 */
public class ChatCallManager {
    /**
     * Built in the constructor and used by every method, always through getBaseService.
     */
    public ServiceFactory chatServiceFactory;

    public ChatCallManager(Context context) {
        // The Context is only handed on to ServiceFactory along with the base URL.
        chatServiceFactory = new ServiceFactory("https://api.learning.example", context);
    }

    /**
     * conversationId and the boxed pageNum are forwarded as received. Each page is fetched by a
     * separate call with its own LiveData, so paging means calling this again with the next
     * number.
     */
    public LiveData<GetChatResponse> getChatList(String conversationId, Integer pageNum) {
        MutableLiveData<GetChatResponse> liveData = new MutableLiveData<>();
        // Work runs on the io scheduler and results are delivered on the main thread, because
        // setValue may only be called there.
        chatServiceFactory.getBaseService().getChatList(conversationId, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<GetChatResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when no HTTP reply arrives at all, for example on a connection
                        // failure; observers see null.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<GetChatResponse> getChatResponseResponse) {
                        // A code outside 200 to 299 falls to the else branch. There body() is null
                        // and the server's text is in errorBody.
                        if (getChatResponseResponse.isSuccessful())
                            liveData.setValue(getChatResponseResponse.body());
                        else {
                            try {
                                // The error JSON is parsed into GetChatResponse, so a non-null
                                // value can still describe a failed request.
                                GetChatResponse getChatResponse = new Gson().fromJson(getChatResponseResponse.errorBody().string(), GetChatResponse.class);
                                liveData.setValue(getChatResponse);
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
     * roomId is the only argument. The reply has the same type as joinClass, so one observer can
     * read room data from either call.
     */
    public LiveData<JoinClassResponse> getRoomInfo(String roomId) {
        MutableLiveData<JoinClassResponse> liveData = new MutableLiveData<>();
        chatServiceFactory.getBaseService().getRoomInfo(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JoinClassResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<JoinClassResponse> joinClassResponseResponse) {
                        if (joinClassResponseResponse.isSuccessful())
                            liveData.setValue(joinClassResponseResponse.body());
                        else {
                            try {
                                // string() consumes the error body stream, which is why it is read
                                // exactly once before parsing.
                                JoinClassResponse joinClassResponse = new Gson().fromJson(joinClassResponseResponse.errorBody().string(), JoinClassResponse.class);
                                liveData.setValue(joinClassResponse);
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
     * roomId and the chatInsertModel object are both passed to the service as given. This method
     * neither builds nor changes the payload.
     */
    public LiveData<InsertChatResponse> insertChat(String roomId, ChatInsertModel chatInsertModel) {
        MutableLiveData<InsertChatResponse> liveData = new MutableLiveData<>();
        chatServiceFactory.getBaseService().insertChat(roomId, chatInsertModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<InsertChatResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<InsertChatResponse> insertChatResponseResponse) {
                        if (insertChatResponseResponse.isSuccessful())
                            liveData.setValue(insertChatResponseResponse.body());
                        else {
                            try {
                                InsertChatResponse insertChatResponse = new Gson().fromJson(insertChatResponseResponse.errorBody().string(), InsertChatResponse.class);
                                liveData.setValue(insertChatResponse);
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
     * This method takes userId first, but the service call below receives teacherId, roomId,
     * subjectId and userId. Callers must follow this signature, not the service's order.
     */
    public LiveData<JoinClassResponse> joinClass(String userId, String teacherId, String roomId, String subjectId) {
        MutableLiveData<JoinClassResponse> liveData = new MutableLiveData<>();
        chatServiceFactory.getBaseService().joinClass(teacherId,roomId,subjectId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<JoinClassResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure during joining is reported as null, with nothing
                        // logged.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<JoinClassResponse> joinClassResponseResponse) {
                        if (joinClassResponseResponse.isSuccessful())
                            liveData.setValue(joinClassResponseResponse.body());
                        else {
                            try {
                                JoinClassResponse joinClassResponse = new Gson().fromJson(joinClassResponseResponse.errorBody().string(), JoinClassResponse.class);
                                liveData.setValue(joinClassResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    public LiveData<SuccessResponse> joinConversation(String teacherId) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        // teacherId is the only argument. A non-2xx reply whose body parses is delivered as a
        // SuccessResponse rather than null.
        chatServiceFactory.getBaseService().joinConversation(teacherId)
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
                    public void onNext(Response<SuccessResponse> successResponseResponse) {
                        if (successResponseResponse.isSuccessful())
                            liveData.setValue(successResponseResponse.body());
                        else {
                            try {
                                SuccessResponse successResponse = new Gson().fromJson(successResponseResponse.errorBody().string(), SuccessResponse.class);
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
     * roomId and userId are forwarded in the order received.
     */
    public LiveData<SuccessResponse> leaveClass(String roomId, String userId) {
        MutableLiveData<SuccessResponse> liveData = new MutableLiveData<>();
        chatServiceFactory.getBaseService().leaveClass(roomId, userId)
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
                    public void onNext(Response<SuccessResponse> successResponseResponse) {
                        if (successResponseResponse.isSuccessful())
                            liveData.setValue(successResponseResponse.body());
                        else {
                            try {
                                SuccessResponse successResponse = new Gson().fromJson(successResponseResponse.errorBody().string(), SuccessResponse.class);
                                liveData.setValue(successResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If the error body cannot be read, the outcome is null, the same
                                // as in onError.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }
}
