/*
 * Wraps the test and exercise REST endpoints so that each call hands the UI a LiveData to observe.
 * Each public method creates a fresh MutableLiveData and asks the ServiceFactory's base service
 * for an RxJava Observable of a Retrofit Response. It runs the request on the io scheduler,
 * delivers callbacks on the Android main thread, and returns the LiveData before any result
 * arrives. The only state shared between calls is the ServiceFactory built in the constructor. A
 * 2xx response posts its body; most methods turn a non-2xx error body into the same model type
 * with Gson, and most transport failures post null.
 */
package com.evdaren.network.managers;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.evdaren.network.models.ExercisePauseResponse;
import com.evdaren.network.models.QuestionBookmarkPayload;
import com.evdaren.network.models.QuestionsResponse;
import com.evdaren.network.models.VideoBookmarksPayload;
import com.evdaren.network.response.ComparativeAnalysisResponse;
import com.evdaren.network.response.ExercisePreviewResponse;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.StartTestResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestCategoryResponse;
import com.evdaren.network.response.TestDataResponse;
import com.evdaren.network.response.TestInstructionsResponse;
import com.evdaren.network.response.TestListResponse;
import com.evdaren.network.response.TestPreviewResponse;
import com.evdaren.network.response.TestRankResponse;
import com.evdaren.network.response.TestResultResponse;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.network.utils.ServiceFactory;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps no per-request state, so calls made at the same time do not interfere: each gets its own
 * LiveData and its own subscription, and only serviceFactory is shared.
 */
public class TestCallManager {

    /**
     * Created once per TestCallManager and reused by every method through getBaseService();
     * because it is public, a caller that replaces it changes where all later requests from this
     * instance go.
     */
    public ServiceFactory serviceFactory;

    /**
     * Builds a new ServiceFactory from a fixed base address and the given context, so two
     * TestCallManager instances each hold a separate factory.
     */
    public TestCallManager(Context context) {
        this.serviceFactory = new ServiceFactory("https://api.learning-platform.example", context);

    }

    /**
     * Unlike most methods here, a non-2xx response posts null instead of parsing the error body,
     * so an observer gets the same null for an HTTP error as for a network failure.
     */
    public LiveData<ExercisePreviewResponse> getExercisePreview(Context context, String subjectId, String exerciseId) {
        MutableLiveData<ExercisePreviewResponse> data = new MutableLiveData<>();
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) is required because LiveData.setValue may only
        // be called on the main thread; the returned Subscription is not kept, so nothing here
        // cancels the request.
        serviceFactory.getBaseService().getExercisePreview(subjectId, exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ExercisePreviewResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Retrofit sends transport problems here, such as no connection, a timeout or
                    // a body that cannot be converted; HTTP error statuses arrive in onNext
                    // instead.
                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null", so
                        // the log call always receives a string.
                        Log.e("response", String.valueOf(e.getMessage()));
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<ExercisePreviewResponse> response) {
                        // isSuccessful is true only for status codes 200 to 299; for example a 404
                        // or 500 takes the else branch.
                        if (response.isSuccessful()) {
                            data.setValue(response.body());

                        } else {
                            data.setValue(null);
                        }
                    }
                });
        // Returned at once with no value set, so observers see nothing until onNext or onError
        // runs on the main thread.
        return data;
    }

    /**
     * Sends the ExercisePauseResponse object as the request payload together with the two ids, and
     * reports the server's SuccessResponse.
     */
    public LiveData<SuccessResponse> pauseTest(Context context, String subjectId, String exerciseId,
                                               ExercisePauseResponse exercisePauseResponse) {
        MutableLiveData<SuccessResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().pauseTest(subjectId, exerciseId, exercisePauseResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Only logs: on a transport failure this LiveData never receives a value, so
                    // an observer waiting on it gets no callback.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        // A 2xx body is posted as is; a non-2xx response posts null without
                        // reading the error body.
                        if (response.isSuccessful()) {
                            data.setValue(response.body());

                        } else {
                            data.setValue(null);
                        }
                    }
                });
        return data;
    }

    /**
     * Starts the exercise named by exerciseId; a non-2xx reply is still turned into a
     * StartExerciseResponse so that observers can read whatever fields the server put in its error
     * JSON.
     */
    public LiveData<StartExerciseResponse> startExercise(Context context, String exerciseId) {
        MutableLiveData<StartExerciseResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().startExercise(exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StartExerciseResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Posts null so that an observer on the returned LiveData is still called
                        // after a network failure.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StartExerciseResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            // errorBody().string() reads the whole error stream in one go; if that
                            // read fails with an IOException, null is posted instead of a parsed
                            // model.
                            try {
                                // A new Gson is built for each error response; it keeps no state
                                // between calls here, so each parse is independent.
                                Gson gson = new Gson();
                                // The error JSON is mapped onto the success type, so fields the
                                // error body lacks stay at their Java defaults, for example null
                                // for object fields.
                                data.setValue(gson.fromJson(response.errorBody().string(),
                                        StartExerciseResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Takes no Context; on a transport failure it posts null without writing a log line, unlike
     * the methods that log first.
     */
    public LiveData<TestDataResponse> getTestData(String testId) {
        MutableLiveData<TestDataResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestData(testId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestDataResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestDataResponse> response) {
                        // A 2xx reply posts the parsed TestDataResponse; otherwise the error body
                        // is parsed into the same class so that callers handle both with one type.
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                data.setValue(gson.fromJson(response.errorBody().string(),
                                        TestDataResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Loads the result of one exercise; the error path mirrors startExercise, posting a parsed
     * error model, or null if the body cannot be read.
     */
    public LiveData<ExerciseResultResponse> getExerciseResult(Context context, String exerciseId) {
        MutableLiveData<ExerciseResultResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getExerciseResult(exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ExerciseResultResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Logs first and then posts null, so a network failure still ends the
                        // observer's wait.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<ExerciseResultResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // The parsed error is posted through the same LiveData as a
                                // success, so observers tell the two apart only by the content of
                                // the model.
                                data.setValue(gson.fromJson(response.errorBody().string(), ExerciseResultResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Sends the bookmark payload object and reports the server's SuccessResponse; the error path
     * turns a non-2xx body into a SuccessResponse as well.
     */
    public LiveData<SuccessResponse> setQuestionBookmarks(Context context, QuestionBookmarkPayload questionBookmarkPayload) {
        MutableLiveData<SuccessResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().setQuestionBookmarks(questionBookmarkPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posts null without logging, so an observer sees a transport failure only
                        // as a null value.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A SuccessResponse parsed from the error body lets the UI show
                                // the server's own message for a rejected bookmark.
                                data.setValue(gson.fromJson(response.errorBody().string(), SuccessResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Sends a question report as a multipart form: each string argument becomes its own text part,
     * and the reply is a SuccessResponse.
     */
    public LiveData<SuccessResponse> reportQuestion(Context context, String subjectId, String exerciseId, String questionId,
                                                    String reason, String description, String userId) {
        MutableLiveData<SuccessResponse> data = new MutableLiveData<>();

        // Each value is wrapped in a RequestBody with media type multipart/form-data so that
        // Retrofit can send it as one form part.
        RequestBody kUserId = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        RequestBody kQuestionId = RequestBody.create(MediaType.parse("multipart/form-data"), questionId);
        RequestBody kSubjectId = RequestBody.create(MediaType.parse("multipart/form-data"), exerciseId);
        RequestBody kExerciseId = RequestBody.create(MediaType.parse("multipart/form-data"), subjectId);
        RequestBody kReason = RequestBody.create(MediaType.parse("multipart/form-data"), reason);
        RequestBody kDescription = RequestBody.create(MediaType.parse("multipart/form-data"), description);

        // The RequestBody arguments are matched by position to reportEnquiry's parameters, so
        // reordering them changes which form part each value is sent in.
        serviceFactory.getBaseService().reportEnquiry(kExerciseId, kSubjectId, kQuestionId, kReason, kDescription, kUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Only logs: on a transport failure no value is posted, so observers of this
                    // LiveData are not called.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A non-2xx reply is parsed into SuccessResponse so that the
                                // server's reason for refusing the report reaches the UI.
                                data.setValue(gson.fromJson(response.errorBody().string(), SuccessResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Same flow as setQuestionBookmarks but with a VideoBookmarksPayload body; a transport failure
     * posts null without logging.
     */
    public LiveData<SuccessResponse> setVideoBookmarks(Context context, VideoBookmarksPayload videoBookmarksPayload) {
        MutableLiveData<SuccessResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().setVideoBookmarks(videoBookmarksPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            // The body of a 2xx reply is posted as is; Retrofit can give a null
                            // body, which observers then receive as null.
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // Reading and parsing the error body happens on the main thread
                                // here, since observeOn has already moved onNext there.
                                data.setValue(gson.fromJson(response.errorBody().string(), SuccessResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Submits the answers of an exercise. On a transport failure this method logs and sets null.
     * An HTTP error body is parsed into SuccessResponse.
     */
    public LiveData<SuccessResponse> submitTest(Context context, String exerciseId, QuestionsResponse questionBookmarkPayload) {
        MutableLiveData<SuccessResponse> data = new MutableLiveData<>();
        // The answers travel as the QuestionsResponse object named questionBookmarkPayload, which
        // the base service serialises into the request body for the exercise given by exerciseId.
        serviceFactory.getBaseService().submitTest(exerciseId, questionBookmarkPayload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<SuccessResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            // Observers receive the server's SuccessResponse for a 2xx reply and
                            // use it to confirm that the submission was stored.
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                data.setValue(gson.fromJson(response.errorBody().string(), SuccessResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Fetches the tests under exerciseId filtered by testType; the boxed Integer is passed through
     * unchanged to the service call.
     */
    public LiveData<TestListResponse> getTestList(Context context, String exerciseId, Integer testType) {
        MutableLiveData<TestListResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestList(exerciseId, testType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestListResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posts null without logging; a network failure and an unreadable error
                        // body both reach observers as null.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestListResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A non-2xx reply is parsed into TestListResponse so that the list
                                // screen can read any error fields the server sends.
                                data.setValue(gson.fromJson(response.errorBody().string(), TestListResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Fetches the categories of an exam, filtered by testType and categoryId, which are forwarded
     * in the same order to the service.
     */
    public LiveData<TestCategoryResponse> getTestCategoryList(Context context, String examId, Integer testType, String categoryId) {
        MutableLiveData<TestCategoryResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestCategoryList(examId, testType, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestCategoryResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Posts null without logging so that the observer is still called after a
                        // failed request.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestCategoryResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // The error body becomes a TestCategoryResponse, the same type as
                                // a 2xx reply, so one observer handles both.
                                data.setValue(gson.fromJson(response.errorBody().string(), TestCategoryResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Uses the same endpoint arguments as startTest plus a second fixed string, and reports the
     * same StartTestResponse type, so callers of both can share one handler.
     */
    public LiveData<StartTestResponse> downloadTest(Context context, String testId) {
        MutableLiveData<StartTestResponse> data = new MutableLiveData<>();
        // The two string literals are sent unchanged with every call; testId is the only value the
        // caller supplies.
        serviceFactory.getBaseService().downloadTest(testId, "nested", "download").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StartTestResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Logs the failure message and posts null so that the download observer is
                        // not left waiting.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StartTestResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A non-2xx reply is parsed into StartTestResponse; if reading the
                                // body fails, null is posted instead.
                                data.setValue(gson.fromJson(response.errorBody().string(), StartTestResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Requests the start of a test with the same fixed string that downloadTest sends; results and
     * errors reach observers the same way.
     */
    public LiveData<StartTestResponse> startTest(Context context, String testId) {
        MutableLiveData<StartTestResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().startTest(testId, "nested").
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StartTestResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Posts null after logging so that an observer can leave its waiting state
                        // on a network failure.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StartTestResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // The error JSON is mapped onto StartTestResponse so that the
                                // server's refusal, for example when a test cannot be started,
                                // reaches the UI in the usual model.
                                data.setValue(gson.fromJson(response.errorBody().string(), StartTestResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Fetches a test preview with a fixed string added to the two ids; like getExercisePreview, a
     * non-2xx reply posts null and the error body is not read.
     */
    public LiveData<TestPreviewResponse> getTestPreview(Context context, String subjectId, String exerciseId) {
        MutableLiveData<TestPreviewResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestPreview(subjectId, exerciseId, "nested")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestPreviewResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logs the exception message, then posts null.
                        Log.e("response", String.valueOf(e.getMessage()));
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestPreviewResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            data.setValue(null);
                        }
                    }
                });
        return data;
    }

    /**
     * Fetches test instructions and also copies the HTTP date header of a 2xx reply into the model
     * through setDate, so the UI can use the server's time instead of the device clock.
     */
    public LiveData<TestInstructionsResponse> getTestInstructions(String subjectId, String exerciseId) {
        MutableLiveData<TestInstructionsResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestInstructions(subjectId, exerciseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestInstructionsResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestInstructionsResponse> response) {
                        if (response.isSuccessful()) {
                            // Starts as an empty string so that setDate receives a non-null value
                            // when the header is missing.
                            String responseDate = "";
                            // OkHttp header lookup ignores case, so a header sent as "Date" is
                            // found by "date"; when it is present its raw text is stored
                            // unchanged, and when it is absent the date stays "".
                            if (response.headers().get("date") != null) {
                                responseDate = response.headers().get("date");
                            }
                            // A 2xx reply can have a null body; this check keeps setDate from
                            // being called on null, and null is still posted on the next line.
                            if (response.body() != null) {
                                response.body().setDate(responseDate);
                            }
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // Error bodies are parsed without the date step, so a model built
                                // from an error has no date set here.
                                data.setValue(gson.fromJson(response.errorBody().string(), TestInstructionsResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Reports the status of one test; the flow matches getTestResult: log and post null on
     * failure, parse the error body on a non-2xx reply.
     */
    public LiveData<TestStatusResponse> getTestStatus(Context context, String testId) {
        MutableLiveData<TestStatusResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestStatus(testId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestStatusResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Posts null after logging so that a status poll on this LiveData still
                        // ends with a value.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestStatusResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A non-2xx reply is parsed into TestStatusResponse so that
                                // observers read its fields as they would after a success.
                                data.setValue(gson.fromJson(response.errorBody().string(), TestStatusResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Loads the result of one test; a non-2xx body is parsed into TestResultResponse, and null is
     * posted on network or read failure.
     */
    public LiveData<TestResultResponse> getTestResult(Context context, String testId) {
        MutableLiveData<TestResultResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestResult(testId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestResultResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Logs the message and posts null so that the result screen is told the
                        // request ended.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestResultResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                data.setValue(gson.fromJson(response.errorBody().string(),
                                        TestResultResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Takes only a testId and no Context; a transport failure posts null without logging.
     */
    public LiveData<ComparativeAnalysisResponse> getComparativeAnalysisData(String testId) {
        MutableLiveData<ComparativeAnalysisResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getComparativeAnalysisData(testId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<ComparativeAnalysisResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<ComparativeAnalysisResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // The error body is parsed into ComparativeAnalysisResponse, or
                                // null is posted if it cannot be read.
                                data.setValue(gson.fromJson(response.errorBody().string(),
                                        ComparativeAnalysisResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Requests a test rank for testId and subjectId, passed in that order to the service call.
     */
    public LiveData<TestRankResponse> getTestRank(Context context, String testId, String subjectId) {
        MutableLiveData<TestRankResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestRank(testId, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<TestRankResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("response", String.valueOf(e.getMessage()));
                        // Logs the failure, then posts null so that the rank observer is called.
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<TestRankResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // A non-2xx reply is parsed into TestRankResponse so that its
                                // error fields reach the UI in the usual model.
                                data.setValue(gson.fromJson(response.errorBody().string(), TestRankResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }

    /**
     * Requests details for testId and subjectId but delivers them as a StoreDetailResponse; it
     * takes no Context, and a transport failure posts null without logging.
     */
    public LiveData<StoreDetailResponse> getTestDetails(String testId, String subjectId) {
        MutableLiveData<StoreDetailResponse> data = new MutableLiveData<>();
        serviceFactory.getBaseService().getTestDetails(testId, subjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<StoreDetailResponse>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setValue(null);
                    }

                    @Override
                    public void onNext(Response<StoreDetailResponse> response) {
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        } else {
                            try {
                                Gson gson = new Gson();
                                // The error body is parsed into StoreDetailResponse; an
                                // IOException while reading it posts null instead.
                                data.setValue(gson.fromJson(response.errorBody().string(), StoreDetailResponse.class));
                            } catch (IOException e) {
                                e.printStackTrace();
                                data.setValue(null);
                            }
                        }
                    }
                });
        return data;
    }
}
