/*
 * Turns list and content requests of the service from its own ServiceFactory into methods that
 * each return a new LiveData; the requests are keyed by class, course, subject, chapter,
 * sub-topic, user and batch ids. Each request runs on the io scheduler and its outcome is written
 * on the main thread. A 2xx reply gives the body and a non-2xx reply gives its error body parsed
 * into the same type. Null means a failed call or an unreadable error body. Three of the four
 * methods return SubjectListResponse, so one observer type can handle the subject, chapter and
 * topic lists.
 */
package com.evdaren.network.managers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourseCallManager {

    /**
     * Created in the constructor and used by every method through getBaseService.
     */
    public ServiceFactory courseServiceFactory;

    public CourseCallManager(Context context) {
        courseServiceFactory = new ServiceFactory("https://api.learning.example", context);
    }

    /**
     * The signature takes classId first, but the service call below receives courseId, subjectId,
     * classId and batchId. The order is rearranged here, so callers follow this signature.
     */
    public LiveData<SubjectListResponse> getChaptersList(Integer classId, String courseId, String subjectId,String batchId) {
        MutableLiveData<SubjectListResponse> liveData = new MutableLiveData<>();
        courseServiceFactory.getBaseService().getChaptersList(courseId, subjectId, classId,batchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SubjectListResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request that gets no HTTP reply, for example on a connection failure,
                        // publishes null.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SubjectListResponse> subjectListResponseResponse) {
                        if (subjectListResponseResponse.isSuccessful())
                            liveData.setValue(subjectListResponseResponse.body());
                        else {
                            try {
                                // The error JSON becomes a SubjectListResponse, so a non-null
                                // value does not prove success.
                                SubjectListResponse subjectListResponse = new Gson().fromJson(subjectListResponseResponse.errorBody().string(), SubjectListResponse.class);
                                liveData.setValue(subjectListResponse);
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
     * Sends only subTopicId, classId, batchId and userId to the service, in that order.
     */
    public LiveData<CourseContentResponse> getCourseContent(Integer classId, String courseId,
                                                            String chapterIdOrSubjectId,
                                                            String topicId, String subTopicId,String userId,String batchId) {
        MutableLiveData<CourseContentResponse> liveData = new MutableLiveData<>();
        courseServiceFactory.getBaseService().getCourseContent(subTopicId, classId,batchId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<CourseContentResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null value means no reply arrived, which is different from a parsed
                        // error body.
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<CourseContentResponse> courseContentResponseResponse) {
                        if (courseContentResponseResponse.isSuccessful())
                            liveData.setValue(courseContentResponseResponse.body());
                        else {
                            try {
                                // string() consumes the error body stream, so it is read once and
                                // handed straight to Gson.
                                CourseContentResponse courseContentResponse = new Gson().fromJson(courseContentResponseResponse.errorBody().string(), CourseContentResponse.class);
                                liveData.setValue(courseContentResponse);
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
     * classId comes first here but second in the service call, which receives courseId, classId
     * and batchId.
     */
    public LiveData<SubjectListResponse> getSubjectList(Integer classId, String courseId,String batchId) {
        MutableLiveData<SubjectListResponse> liveData = new MutableLiveData<>();
        courseServiceFactory.getBaseService().getSubjectList(courseId, classId, batchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SubjectListResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SubjectListResponse> subjectListResponseResponse) {
                        if (subjectListResponseResponse.isSuccessful())
                            liveData.setValue(subjectListResponseResponse.body());
                        else {
                            try {
                                SubjectListResponse subjectListResponse = new Gson().fromJson(subjectListResponseResponse.errorBody().string(), SubjectListResponse.class);
                                liveData.setValue(subjectListResponse);
                            } catch (IOException e) {
                                // If the error body cannot be read, the result falls back to null.
                                e.printStackTrace();
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }

    /**
     * The service call receives courseId, subjectId, chapterId, classId and batchId. classId moves
     * from first in this signature to fourth there.
     */
    public LiveData<SubjectListResponse> getTopicsList(Integer classId, String courseId, String subjectId, String chapterId,String batchId) {
        MutableLiveData<SubjectListResponse> liveData = new MutableLiveData<>();
        courseServiceFactory.getBaseService().getTopicsList(courseId, subjectId, chapterId,classId, batchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SubjectListResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SubjectListResponse> subjectListResponseResponse) {
                        if (subjectListResponseResponse.isSuccessful())
                            liveData.setValue(subjectListResponseResponse.body());
                        else {
                            try {
                                SubjectListResponse subjectListResponse = new Gson().fromJson(subjectListResponseResponse.errorBody().string(), SubjectListResponse.class);
                                liveData.setValue(subjectListResponse);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A null here looks the same to observers as a transport failure
                                // in onError.
                                liveData.setValue(null);
                            }
                        }
                    }
                });
        return liveData;
    }
}
