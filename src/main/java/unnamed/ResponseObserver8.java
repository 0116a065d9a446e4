/*
 * Routes LiveData responses for payment, exercise, quiz, question-bank, schedule and DRM requests
 * through one Observer class. Each constructor fixes a case number and keeps up to three captured
 * values in owner, data and extra. onChanged switches on that number and casts those values and
 * the emitted response back to the types that constructor took. It then hides progress, shows an
 * error, sends the user to login, places an order or opens the next screen. The status cases 3, 5
 * and 9 chain into the result cases 4, 6 and 10 by observing a second request with a new instance,
 * and the default branch stores a DRM license key.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.response.BatchFeeData;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.BatchTopicsData;
import com.evdaren.network.response.ContentData2;
import com.evdaren.network.response.CourseContentData;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.ExerciseIds;
import com.evdaren.network.response.ExerciseResultResponse;
import com.evdaren.network.response.PaymentInfoData;
import com.evdaren.network.response.PaymentInfoResponse;
import com.evdaren.network.response.QBankContentData;
import com.evdaren.network.response.Question;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.RecentScheduleData;
import com.evdaren.network.response.RecentScheduleResponse;
import com.evdaren.network.response.Schedules;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestStatusResponse;
import com.evdaren.network.utils.LoginManager;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizSummaryActivity;
import com.evdaren.physicswallah.adapter.BatchExerciseAdapter;
import com.evdaren.physicswallah.adapter.ClassContentExerciseAdapter;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.CourseExerciseAdapter2;
import com.evdaren.physicswallah.adapter.QBankContentListAdapter;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.ResumeActivityDialog;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.HBPaymentUtils;
import com.evdaren.physicswallah.utils.NotificationActions;
import com.evdaren.physicswallah.viewmodel.TestViewModel;
import com.evdaren.player.utils.MyDRMCallBack;
import com.evdaren.player.utils.PlayerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

/**
 * Uses the raw Observer type, so onChanged receives an Object and every case casts it to the
 * response class it expects. Each instance must therefore observe only the LiveData whose value
 * matches its case, or the cast throws ClassCastException.
 */
public final class ResponseObserver8 implements Observer {

    /**
     * Set once by the constructor. 0 is BatchOverviewActivity, 1 and 2 PaymentActivity, 3 and 4
     * BatchExerciseAdapter, 5 and 6 ClassContentExerciseAdapter, 7 CourseContentAdapter, 8
     * CourseExerciseAdapter2, 9 and 10 QBankContentListAdapter, 11 ResumeActivityDialog, 12
     * BatchBookBaseClass, 13 the schedule lookup and 14 MyDRMCallBack.
     */
    public final int type;
    /**
     * Second captured value. Its class depends on type: in case 3 it is the TestViewModel, but in
     * case 4 it is the BatchTopicContentData, so the constructor used decides which cast succeeds.
     */
    public final Object data;
    /**
     * First captured value, usually the screen, adapter, dialog or callback whose fields and
     * methods onChanged reads. In case 13 it is a String that is compared against schedule ids.
     */
    public final Object owner;
    /**
     * Third captured value. Like data, its class is fixed by the constructor that set type.
     */
    public final Object extra;

    /**
     * Case 0 keeps the fee response and INR price so that a successful response can open the
     * payment page with them.
     */
    public ResponseObserver8(BatchOverviewActivity owner, BatchFeeResponse batchFeeResponse, Float batchPriceINR) {
        this.type = 0;
        this.owner = owner;
        this.data = batchFeeResponse;
        this.extra = batchPriceINR;
    }

    /**
     * Case 1 keeps the payment method string, which chooses between the two payment launchers, and
     * the key that the RazorPay launcher is given.
     */
    public ResponseObserver8(PaymentActivity owner, String method, String key) {
        this.type = 1;
        this.owner = owner;
        this.data = method;
        this.extra = key;
    }

    /**
     * Case 2 keeps the fee data and order type, which are passed on to placeOrder once a payment
     * id has been looked up.
     */
    public ResponseObserver8(PaymentActivity owner, BatchFeeData batchFeeData, Constants.ORDER_TYPE orderType) {
        this.type = 2;
        this.owner = owner;
        this.data = batchFeeData;
        this.extra = orderType;
    }

    /**
     * Builds case 4, which case 3 creates to observe the exercise result. The item goes in data
     * and the mapping id in extra.
     */
    public ResponseObserver8(BatchExerciseAdapter owner, BatchTopicContentData data, String testMappingId) {
        this.type = 4;
        this.owner = owner;
        this.data = data;
        this.extra = testMappingId;
    }

    /**
     * Builds case 3. Here the view model goes in data and the item in extra, the reverse of the
     * case 4 layout above, because onChanged casts each slot per case.
     */
    public ResponseObserver8(BatchExerciseAdapter owner, TestViewModel testViewModel, BatchTopicContentData data) {
        this.type = 3;
        this.owner = owner;
        this.data = testViewModel;
        this.extra = data;
    }

    /**
     * Case 5 is the class-content twin of case 3, with the ExerciseIds in data and the view model
     * in extra.
     */
    public ResponseObserver8(ClassContentExerciseAdapter owner, ExerciseIds data, TestViewModel testViewModel) {
        this.type = 5;
        this.owner = owner;
        this.data = data;
        this.extra = testViewModel;
    }

    /**
     * Case 6 is the result observer that case 5 creates, keeping the same ExerciseIds and the
     * mapping id returned by the status call.
     */
    public ResponseObserver8(ClassContentExerciseAdapter owner, ExerciseIds data, String testMappingId) {
        this.type = 6;
        this.owner = owner;
        this.data = data;
        this.extra = testMappingId;
    }

    /**
     * Case 7 keeps the exercise name in data and the content item in extra; the item supplies the
     * exercise id for the quiz screen and for image saving.
     */
    public ResponseObserver8(CourseContentAdapter owner, String s, CourseContentData data) {
        this.type = 7;
        this.owner = owner;
        this.data = s;
        this.extra = data;
    }

    /**
     * Case 8 keeps the content item, whose title becomes the screen title, and the exercise id in
     * extra.
     */
    public ResponseObserver8(CourseExerciseAdapter2 owner, CourseContentData data, String id) {
        this.type = 8;
        this.owner = owner;
        this.data = data;
        this.extra = id;
    }

    /**
     * Case 9 is the question-bank status observer, with the view model in data and the content
     * item in extra.
     */
    public ResponseObserver8(QBankContentListAdapter owner, TestViewModel testViewModel, QBankContentData qBankContentData) {
        this.type = 9;
        this.owner = owner;
        this.data = testViewModel;
        this.extra = qBankContentData;
    }

    /**
     * Case 10 is the question-bank result observer that case 9 creates with the mapping id.
     */
    public ResponseObserver8(QBankContentListAdapter owner, QBankContentData qBankContentData, String testMappingId) {
        this.type = 10;
        this.owner = owner;
        this.data = qBankContentData;
        this.extra = testMappingId;
    }

    /**
     * Case 11 resumes a quiz from a dialog. The exercise id is read from quizExercise rather than
     * from a separate argument.
     */
    public ResponseObserver8(ResumeActivityDialog owner, String exerciseName, ContentData2 quizExercise) {
        this.type = 11;
        this.owner = owner;
        this.data = exerciseName;
        this.extra = quizExercise;
    }

    /**
     * Case 14 handles the DRM license response. Only the default branch of onChanged handles it,
     * and it reads these two strings as the KID JSON and the preference key.
     */
    public ResponseObserver8(MyDRMCallBack owner, String jsonContainingKID, String token) {
        this.type = 14;
        this.owner = owner;
        this.data = jsonContainingKID;
        this.extra = token;
    }

    /**
     * Case 13 takes three Strings and no owner object. onChanged reads owner, data and extra as
     * the schedule id to find, the batch id and the batch subject id.
     */
    public ResponseObserver8(String token, String playBackUrl, String playbackSession) {
        this.type = 13;
        this.owner = token;
        this.data = playBackUrl;
        this.extra = playbackSession;
    }

    /**
     * Case 12 mirrors case 2 for BatchBookBaseClass, but ends in placeBookOrder instead of
     * placeOrder.
     */
    public ResponseObserver8(BatchBookBaseClass owner, BatchFeeData batchFeeData, Constants.ORDER_TYPE orderType) {
        this.type = 12;
        this.owner = owner;
        this.data = batchFeeData;
        this.extra = orderType;
    }

    @Override
    public void onChanged(Object response) {
        // Constructors only ever set 0 to 14, and 14 has no case label, so only the DRM instance
        // reaches default.
        switch (type) {
            case 0: {
                BatchOverviewActivity batchOverviewActivity = (BatchOverviewActivity) owner;
                BatchFeeResponse batchFeeResponse = (BatchFeeResponse) data;
                Float batchPriceINR = (Float) extra;
                SuccessResponse successResponse = (SuccessResponse) response;

                // A null response here means no usable reply. Progress is hidden and the generic
                // error string is shown.
                if (successResponse == null) {
                    batchOverviewActivity.hideProgress();
                    Toast.makeText(batchOverviewActivity, batchOverviewActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    // On success progress stays up, and openPaymentPage is called with the fixed
                    // order kind "CART_ORDER" and 0.
                    if (successResponse.getSuccess()) {
                        batchOverviewActivity.openPaymentPage(batchFeeResponse, "CART_ORDER", batchPriceINR, 0);
                    } else {
                        batchOverviewActivity.hideProgress();
                        // The match is exact and case-sensitive. Any other error message in this
                        // case only hides progress and shows nothing, unlike cases 1, 2 and 12,
                        // which toast it.
                        if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchOverviewActivity);
                        }
                    }
                }
                break;
            }

            case 1: {
                PaymentActivity paymentActivity = (PaymentActivity) owner;
                String method = (String) data;
                String key = (String) extra;
                CreateOrderResponse createOrderResponse = (CreateOrderResponse) response;

                if (createOrderResponse == null) {
                    paymentActivity.hideProgress();
                    Toast.makeText(paymentActivity, paymentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    if (createOrderResponse.getSuccess()) {
                        paymentActivity.hideProgress();
                        // The order id is saved on the activity before either payment flow starts,
                        // so it is already set for whatever the activity does next with that
                        // payment.
                        paymentActivity.orderId = createOrderResponse.getData().get_id();
                        // Only the exact string "PAYTM" selects the first launcher. Every other
                        // method, including null-safe differences in case, goes to the RazorPay
                        // call, which also needs the captured key and the activity's network
                        // manager.
                        if (method.equals("PAYTM")) {
                            HBPaymentUtils.startPayTmPayment(paymentActivity, paymentActivity, "PaymentActivity", createOrderResponse.getData().getResponse());
                        } else {
                            HBPaymentUtils.openRazorPay(createOrderResponse.getData().getResponse(), key, paymentActivity, paymentActivity.networkManager);
                        }
                    } else {
                        paymentActivity.hideProgress();
                        if (createOrderResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(paymentActivity);
                        } else {
                            Toast.makeText(paymentActivity, createOrderResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            }

            case 2: {
                PaymentActivity paymentActivity = (PaymentActivity) owner;
                BatchFeeData batchFeeData = (BatchFeeData) data;
                Constants.ORDER_TYPE orderType = (Constants.ORDER_TYPE) extra;
                PaymentInfoResponse paymentInfoResponse = (PaymentInfoResponse) response;

                // Unlike case 1, a null response here only hides progress and shows no toast.
                if (paymentInfoResponse == null) {
                    paymentActivity.hideProgress();
                } else {
                    if (paymentInfoResponse.getSuccess()) {
                        // Picks the first entry whose lower-cased name equals "two" and stops
                        // there. If no entry matches, or the list is empty, paymentId stays null
                        // and placeOrder is still called with null.
                        String paymentId = null;
                        for (PaymentInfoData paymentInfoData : paymentInfoResponse.getData()) {
                            if (paymentInfoData.getName().toLowerCase().equals("two")) {
                                paymentId = paymentInfoData.getId();
                                break;
                            }
                        }
                        // Progress is not hidden on this path; placeOrder is called with the
                        // literal method "RAZOR_PAY" and 1.
                        paymentActivity.placeOrder("RAZOR_PAY", batchFeeData, paymentId, orderType, 1);
                    } else {
                        paymentActivity.hideProgress();
                        if (paymentInfoResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(paymentActivity);
                        } else {
                            Toast.makeText(paymentActivity, paymentInfoResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            }

            case 3: {
                BatchExerciseAdapter batchExerciseAdapter = (BatchExerciseAdapter) owner;
                TestViewModel testViewModel = (TestViewModel) data;
                BatchTopicContentData itemAt = (BatchTopicContentData) extra;
                TestStatusResponse response1 = (TestStatusResponse) response;

                if (response1 == null) {
                    batchExerciseAdapter.baseActivity.hideProgress();
                } else {
                    if (response1.getSuccess()) {
                        // The entry point is set before the status branch, so both the summary
                        // path and the start path record "batchRecorded".
                        batchExerciseAdapter.networkManager.getLoginManager().setQuizEntryPoint("batchRecorded");
                        // equalsIgnoreCase means "FINISHED" or "submitted" also count as done. Any
                        // other status, for example "Started", falls to startExercise below.
                        if (response1.getData().getTestActivityStatus().equalsIgnoreCase("Finished") || response1.getData().getTestActivityStatus().equalsIgnoreCase("Submitted")) {
                            batchExerciseAdapter.baseActivity.hideProgress();
                            String testMappingId = response1.getData().get_id();
                            // The progress bar is hidden and reshown with "Loading Summary". Case
                            // 4 hides it again as its first step, whatever the outcome.
                            batchExerciseAdapter.baseActivity.showProgressBar("Loading Summary");
                            // Chains into case 4 with the mapping id from this status reply. The
                            // new observer is bound to the adapter's activity lifecycle.
                            testViewModel.getExerciseResult(batchExerciseAdapter.activity, testMappingId).observe(batchExerciseAdapter.activity, new ResponseObserver8(batchExerciseAdapter, itemAt, testMappingId));
                        } else {
                            // Reads the first exercise id and its first content entry, so the item
                            // must hold at least one of each or get(0) throws. The start response
                            // goes to the separate ResponseObserver class with the adapter and the
                            // item.
                            testViewModel.startExercise(batchExerciseAdapter.activity, itemAt.getExerciseIds().get(0).getContent().get(0).getExerciseId()).observe(batchExerciseAdapter.activity, new ResponseObserver(batchExerciseAdapter, itemAt));
                        }
                    } else {
                        batchExerciseAdapter.baseActivity.hideProgress();
                        // The dialog shows the server message under the "QBank" label.
                        // requireNonNull throws if the dialog has no window, before the
                        // transparent background is set.
                        Dialog dialog = new NoDataDialogClass(batchExerciseAdapter.activity, "QBank", response1.getError().getMessage());
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }

                break;
            }

            case 4: {
                BatchExerciseAdapter batchExerciseAdapter = (BatchExerciseAdapter) owner;
                BatchTopicContentData data1 = (BatchTopicContentData) data;
                String testMappingId = (String) extra;
                ExerciseResultResponse response1 = (ExerciseResultResponse) response;

                // Progress is hidden before any branch, so the "Loading Summary" bar from case 3
                // is cleared on null, success and failure alike.
                batchExerciseAdapter.baseActivity.hideProgress();
                if (response1 == null) {
                    Toast.makeText(batchExerciseAdapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else {
                    if (response1.getSuccess()) {
                        // The Intent is kept in the adapter's shared intent field and overwritten
                        // on each result.
                        batchExerciseAdapter.intent = new Intent(batchExerciseAdapter.activity, QuizSummaryActivity.class);
                        batchExerciseAdapter.intent.putExtra("type", "QBank Summary");
                        // Exercise id and name come from the first ExerciseIds entry and its first
                        // content, the same entries case 3 used to start the exercise.
                        batchExerciseAdapter.intent.putExtra("exerciseId", data1.getExerciseIds().get(0).getContent().get(0).getExerciseId());
                        batchExerciseAdapter.intent.putExtra("exerciseName", data1.getExerciseIds().get(0).getTitle());
                        batchExerciseAdapter.intent.putExtra("testMappingId", testMappingId);
                        // The whole result is serialized to a JSON string with Gson, so the
                        // summary screen receives text rather than an object.
                        batchExerciseAdapter.intent.putExtra("testResultData", new Gson().toJson(response1.getData()));
                        batchExerciseAdapter.activity.startActivity(batchExerciseAdapter.intent);
                    } else {
                        if (response1.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchExerciseAdapter.activity);
                        } else {
                            Toast.makeText(batchExerciseAdapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            }

            case 5: {
                ClassContentExerciseAdapter classContentExerciseAdapter = (ClassContentExerciseAdapter) owner;
                ExerciseIds data1 = (ExerciseIds) data;
                TestViewModel testViewModel = (TestViewModel) extra;
                TestStatusResponse response1 = (TestStatusResponse) response;

                if (response1 == null) {
                    classContentExerciseAdapter.baseActivity.hideProgress();
                } else {
                    if (response1.getSuccess()) {
                        // Case 5 differs from case 3 by recording "batchLive" and storing a topic
                        // built from the item's topic id and the adapter's topic, with empty
                        // strings and zero counts, before branching.
                        classContentExerciseAdapter.networkManager.getLoginManager().setQuizEntryPoint("batchLive");
                        classContentExerciseAdapter.networkManager.getLoginManager().setTopicData(new BatchTopicsData(data1.getTopicId(), classContentExerciseAdapter.topic, "", "", 0, 0, 0, 0));
                        if (response1.getData().getTestActivityStatus().equalsIgnoreCase("Finished") || response1.getData().getTestActivityStatus().equalsIgnoreCase("Submitted")) {
                            classContentExerciseAdapter.baseActivity.hideProgress();
                            String testMappingId = response1.getData().get_id();
                            classContentExerciseAdapter.baseActivity.showProgressBar("Loading Summary");
                            // Chains into case 6, which reuses the same ExerciseIds for the
                            // summary's exercise id and title.
                            testViewModel.getExerciseResult(classContentExerciseAdapter.activity, testMappingId).observe(classContentExerciseAdapter.activity, new ResponseObserver8(classContentExerciseAdapter, data1, testMappingId));
                        } else {
                            // Uses the first content entry of this ExerciseIds directly, one level
                            // shallower than case 3.
                            testViewModel.startExercise(classContentExerciseAdapter.activity, data1.getContent().get(0).getExerciseId()).observe(classContentExerciseAdapter.activity, new ResponseObserver(classContentExerciseAdapter, data1));
                        }
                    } else {
                        classContentExerciseAdapter.baseActivity.hideProgress();
                        Dialog dialog = new NoDataDialogClass(classContentExerciseAdapter.activity, "QBank", response1.getError().getMessage());
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }

                break;
            }

            case 6: {
                ClassContentExerciseAdapter classContentExerciseAdapter = (ClassContentExerciseAdapter) owner;
                ExerciseIds data1 = (ExerciseIds) data;
                String testMappingId = (String) extra;
                ExerciseResultResponse response1 = (ExerciseResultResponse) response;

                // Always hides progress first, clearing the bar shown by case 5 before the result
                // is handled.
                classContentExerciseAdapter.baseActivity.hideProgress();
                if (response1 == null) {
                    Toast.makeText(classContentExerciseAdapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else {
                    if (response1.getSuccess()) {
                        classContentExerciseAdapter.intent = new Intent(classContentExerciseAdapter.activity, QuizSummaryActivity.class);
                        classContentExerciseAdapter.intent.putExtra("type", "QBank Summary");
                        // Unlike case 4, the title comes from the ExerciseIds itself rather than
                        // from a parent item.
                        classContentExerciseAdapter.intent.putExtra("exerciseId", data1.getContent().get(0).getExerciseId());
                        classContentExerciseAdapter.intent.putExtra("exerciseName", data1.getTitle());
                        classContentExerciseAdapter.intent.putExtra("testMappingId", testMappingId);
                        classContentExerciseAdapter.intent.putExtra("testResultData", new Gson().toJson(response1.getData()));
                        classContentExerciseAdapter.activity.startActivity(classContentExerciseAdapter.intent);
                    } else {
                        if (response1.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(classContentExerciseAdapter.activity);
                        } else {
                            Toast.makeText(classContentExerciseAdapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            }

            case 7: {
                CourseContentAdapter courseContentAdapter = (CourseContentAdapter) owner;
                String exerciseName = (String) data;
                CourseContentData courseContentData = (CourseContentData) extra;
                StartExerciseResponse response1 = (StartExerciseResponse) response;

                if (response1 == null) {
                    courseContentAdapter.baseActivity.hideProgress();
                } else {
                    if (response1.getSuccess()) {
                        // Starts at 1 and is replaced only when the server gives a non-empty
                        // last-visited question id. AppUtils.getQuestionNumber turns that id into
                        // a number within the returned question list.
                        int currentQuestion = 1;

                        if (!TextUtils.isEmpty(response1.getData().getDetails().getLastVisitedQuestionId())) {
                            currentQuestion = AppUtils.getQuestionNumber(response1.getData().getQuestions(), response1.getData().getDetails().getLastVisitedQuestionId());
                        }

                        Intent intent = new Intent(courseContentAdapter.activity, QuizQuestionsActivity.class);
                        intent.putExtra("exerciseName", exerciseName);
                        intent.putExtra("exerciseId", courseContentData.getContent().get(0).getExerciseId());
                        intent.putExtra("testMappingId", response1.getData().getDetails().get_id());
                        intent.putExtra("currQuestNo", currentQuestion);
                        // The question list is stored in LoginManager under the exercise id before
                        // startActivity is called.
                        courseContentAdapter.networkManager.getLoginManager().setQuestions(courseContentData.getContent().get(0).getExerciseId(), response1.getData().getQuestions());
                        courseContentAdapter.activity.startActivity(intent);
                        // Progress is hidden only after the launch call, and the image collection
                        // below runs after that.
                        courseContentAdapter.baseActivity.hideProgress();

                        String exerciseId = courseContentData.getContent().get(0).getExerciseId();
                        List<Questions> questions = response1.getData().getQuestions();
                        // The two lists grow together, so index i of images is the URL whose saved
                        // file name is index i of imageNames.
                        ArrayList<String> images = new ArrayList<>();
                        ArrayList<String> imageNames = new ArrayList<>();
                        // For example, with two questions where the first has a question image and
                        // images on two options, and the second has only a solution image, four
                        // URL and name pairs are collected in that order.
                        for (int i = 0; i < questions.size(); i++) {
                            Question question = questions.get(i).getQuestion();
                            // Each URL is baseUrl followed directly by key, and the file name is
                            // the image's _id plus ".png".
                            if (question.getImageId() != null) {
                                String imageUrl = question.getImageId().getBaseUrl() + question.getImageId().getKey();
                                String name = question.getImageId().get_id() + ".png";
                                images.add(imageUrl);
                                imageNames.add(name);
                            }
                            // Only the first solution description is checked for an image. Later
                            // entries in that list are ignored.
                            if (question.getSolutionDescription().size() != 0) {
                                if (question.getSolutionDescription().get(0).getImageId() != null) {
                                    String imageUrl = question.getSolutionDescription().get(0).getImageId().getBaseUrl() + question.getSolutionDescription().get(0).getImageId().getKey();
                                    String name = question.getSolutionDescription().get(0).getImageId().get_id() + ".png";
                                    images.add(imageUrl);
                                    imageNames.add(name);
                                }
                            }
                            // Option images are collected for every option. Case 8 skips this loop
                            // and saves only question and solution images.
                            for (int j = 0; j < question.getOptions().size(); j++) {
                                if (question.getOptions().get(j).getImageId() != null) {
                                    String optionImage = question.getOptions().get(j).getImageId().getBaseUrl() + question.getOptions().get(j).getImageId().getKey();
                                    String optionName = question.getOptions().get(j).getImageId().get_id() + ".png";
                                    images.add(optionImage);
                                    imageNames.add(optionName);
                                }
                            }
                        }
                        // Called even when no question had an image, in which case both lists are
                        // empty. The exercise id is passed so the saved files are tied to that
                        // exercise.
                        courseContentAdapter.downloadListener.saveImages(images, imageNames, exerciseId);
                    } else {
                        courseContentAdapter.baseActivity.hideProgress();
                        Dialog dialog = new NoDataDialogClass(courseContentAdapter.activity, "Quiz", response1.getError().getMessage());
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }

                break;
            }

            case 8: {
                CourseExerciseAdapter2 courseExerciseAdapter2 = (CourseExerciseAdapter2) owner;
                CourseContentData courseContentData = (CourseContentData) data;
                String exerciseId = (String) extra;
                StartExerciseResponse response1 = (StartExerciseResponse) response;

                if (response1 == null) {
                    courseExerciseAdapter2.baseActivity.hideProgress();
                } else {
                    if (response1.getSuccess()) {
                        courseExerciseAdapter2.intent = new Intent(courseExerciseAdapter2.activity, ExerciseActivity.class);
                        // The name extra is only added for a non-empty title, so the exercise
                        // screen may receive no "exerciseName" at all.
                        if (!TextUtils.isEmpty(courseContentData.getTitle())) {
                            courseExerciseAdapter2.intent.putExtra("exerciseName", courseContentData.getTitle());
                        }
                        courseExerciseAdapter2.intent.putExtra("exerciseId", exerciseId);
                        // The mapping id comes from the start response's details, not from a
                        // status call, since case 8 starts the exercise directly.
                        courseExerciseAdapter2.intent.putExtra("testMappingId", response1.getData().getDetails().get_id());
                        courseExerciseAdapter2.intent.putExtra("subjectId", courseExerciseAdapter2.courseId);
                        courseExerciseAdapter2.intent.putExtra("topicId", courseExerciseAdapter2.subjectId);
                        courseExerciseAdapter2.intent.putExtra("subjectName", courseExerciseAdapter2.batchName);
                        courseExerciseAdapter2.intent.putExtra("chapterName", courseExerciseAdapter2.courseName);
                        // As in case 7, the questions are stored under the exercise id before the
                        // exercise screen is started.
                        courseExerciseAdapter2.networkManager.getLoginManager().setQuestions(exerciseId, response1.getData().getQuestions());
                        // The two debug logs take the wall-clock time just before and just after
                        // startActivity returns.
                        Log.d("before_exercise_time", String.valueOf(System.currentTimeMillis()));
                        courseExerciseAdapter2.activity.startActivity(courseExerciseAdapter2.intent);
                        Log.d("after_exercise_time", String.valueOf(System.currentTimeMillis()));
                        courseExerciseAdapter2.baseActivity.hideProgress();

                        // Collects question and first-solution images only, keeping the same
                        // parallel list order and URL and name rules as case 7.
                        List<Questions> questions = response1.getData().getQuestions();
                        ArrayList<String> images = new ArrayList<>();
                        ArrayList<String> imageNames = new ArrayList<>();
                        for (int i = 0; i < questions.size(); i++) {
                            Question question = questions.get(i).getQuestion();
                            if (question.getImageId() != null) {
                                String imageUrl = question.getImageId().getBaseUrl() + question.getImageId().getKey();
                                String name = question.getImageId().get_id() + ".png";
                                images.add(imageUrl);
                                imageNames.add(name);
                            }

                            if (question.getSolutionDescription().size() != 0) {
                                if (question.getSolutionDescription().get(0).getImageId() != null) {
                                    String imageUrl = question.getSolutionDescription().get(0).getImageId().getBaseUrl() + question.getSolutionDescription().get(0).getImageId().getKey();
                                    String name = question.getSolutionDescription().get(0).getImageId().get_id() + ".png";
                                    images.add(imageUrl);
                                    imageNames.add(name);
                                }
                            }
                        }
                        // Saves under the captured exercise id, the same id used for the
                        // "exerciseId" extra and for setQuestions.
                        courseExerciseAdapter2.downloadListener.saveImages(images, imageNames, exerciseId);
                    } else {
                        courseExerciseAdapter2.baseActivity.hideProgress();
                        Dialog dialog = new NoDataDialogClass(courseExerciseAdapter2.activity, "Exercise", response1.getError().getMessage());
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }

                break;
            }

            case 9: {
                QBankContentListAdapter qBankContentListAdapter = (QBankContentListAdapter) owner;
                TestViewModel testViewModel = (TestViewModel) data;
                QBankContentData qBankContentData = (QBankContentData) extra;
                TestStatusResponse response1 = (TestStatusResponse) response;

                if (response1 == null) {
                    qBankContentListAdapter.baseActivity.hideProgress();
                } else {
                    if (response1.getSuccess()) {
                        // Case 9 sets no quiz entry point or topic, unlike cases 3 and 5.
                        // Otherwise it follows the same finished-or-submitted test.
                        if (response1.getData().getTestActivityStatus().equalsIgnoreCase("Finished") || response1.getData().getTestActivityStatus().equalsIgnoreCase("Submitted")) {
                            qBankContentListAdapter.baseActivity.hideProgress();
                            String testMappingId = response1.getData().get_id();
                            qBankContentListAdapter.baseActivity.showProgressBar("Loading Summary");
                            // The adapter's activity is cast to LifecycleOwner for observe, which
                            // throws if it is not one. The result is handled by case 10 with the
                            // same content item.
                            testViewModel.getExerciseResult(qBankContentListAdapter.activity, testMappingId).observe((LifecycleOwner) qBankContentListAdapter.activity, new ResponseObserver8(qBankContentListAdapter, qBankContentData, testMappingId));
                        } else {
                            // The start response goes to ResponseObserver together with the
                            // adapter and the content item.
                            testViewModel.startExercise(qBankContentListAdapter.activity, qBankContentData.getContent().get(0).getExerciseId()).observe((LifecycleOwner) qBankContentListAdapter.activity, new ResponseObserver(qBankContentListAdapter, qBankContentData));
                        }
                    } else {
                        qBankContentListAdapter.baseActivity.hideProgress();
                        Dialog dialog = new NoDataDialogClass(qBankContentListAdapter.activity, "QBank", response1.getError().getMessage());
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }

                break;
            }

            case 10: {
                QBankContentListAdapter qBankContentListAdapter = (QBankContentListAdapter) owner;
                QBankContentData qBankContentData = (QBankContentData) data;
                String testMappingId = (String) extra;
                ExerciseResultResponse response1 = (ExerciseResultResponse) response;

                // Hides the "Loading Summary" bar from case 9 before any branch.
                qBankContentListAdapter.baseActivity.hideProgress();
                if (response1 == null) {
                    Toast.makeText(qBankContentListAdapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else {
                    if (response1.getSuccess()) {
                        // Uses a local Intent to QBankSummaryActivity rather than an adapter
                        // field, and adds the adapter's subject, chapter and bank fields besides
                        // the exercise data.
                        Intent intent = new Intent(qBankContentListAdapter.activity, QBankSummaryActivity.class);
                        intent.putExtra("type", "QBank Summary");
                        intent.putExtra("exerciseId", qBankContentData.getContent().get(0).getExerciseId());
                        intent.putExtra("exerciseName", qBankContentData.getTitle());
                        intent.putExtra("testMappingId", testMappingId);
                        intent.putExtra("subjectId", qBankContentListAdapter.subjectId);
                        intent.putExtra("chapterName", qBankContentListAdapter.chapterName);
                        intent.putExtra("chapterId", qBankContentListAdapter.chapterId);
                        intent.putExtra("qBankName", qBankContentListAdapter.qBankName);
                        // Like cases 4 and 6, the result object travels as a Gson JSON string.
                        intent.putExtra("testResultData", new Gson().toJson(response1.getData()));
                        qBankContentListAdapter.activity.startActivity(intent);
                    } else {
                        if (response1.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(qBankContentListAdapter.activity);
                        } else {
                            Toast.makeText(qBankContentListAdapter.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            }

            case 11: {
                ResumeActivityDialog resumeActivityDialog = (ResumeActivityDialog) owner;
                String exerciseName = (String) data;
                ContentData2 quizExercise = (ContentData2) extra;
                StartExerciseResponse response1 = (StartExerciseResponse) response;

                if (response1 == null) {
                    resumeActivityDialog.baseActivity.hideProgress();
                } else {
                    if (response1.getSuccess()) {
                        // Same resume rule as case 7: question 1 unless a non-empty last-visited
                        // id maps to another number.
                        int currentQuestion = 1;

                        if (!TextUtils.isEmpty(response1.getData().getDetails().getLastVisitedQuestionId())) {
                            currentQuestion = AppUtils.getQuestionNumber(response1.getData().getQuestions(), response1.getData().getDetails().getLastVisitedQuestionId());
                        }

                        resumeActivityDialog.intent = new Intent(resumeActivityDialog.activity, QuizQuestionsActivity.class);
                        resumeActivityDialog.intent.putExtra("exerciseName", exerciseName);
                        // The exercise id comes from the nested exercise object's _id and is read
                        // the same way for the extra, for setQuestions and for image saving, so
                        // all three agree.
                        resumeActivityDialog.intent.putExtra("exerciseId", quizExercise.getExerciseId().get_id());
                        resumeActivityDialog.intent.putExtra("testMappingId", response1.getData().getDetails().get_id());
                        resumeActivityDialog.intent.putExtra("currQuestNo", currentQuestion);
                        // Questions are stored before the quiz screen starts, keyed by that id.
                        resumeActivityDialog.networkManager.getLoginManager().setQuestions(quizExercise.getExerciseId().get_id(), response1.getData().getQuestions());
                        resumeActivityDialog.activity.startActivity(resumeActivityDialog.intent);
                        resumeActivityDialog.baseActivity.hideProgress();

                        String exerciseId = quizExercise.getExerciseId().get_id();
                        List<Questions> questions = response1.getData().getQuestions();
                        ArrayList<String> images = new ArrayList<>();
                        ArrayList<String> imageNames = new ArrayList<>();
                        // Same collection as case 7, including option images, so one question can
                        // add up to two images plus one per option.
                        for (int i = 0; i < questions.size(); i++) {
                            Question question = questions.get(i).getQuestion();
                            if (question.getImageId() != null) {
                                String imageUrl = question.getImageId().getBaseUrl() + question.getImageId().getKey();
                                String name = question.getImageId().get_id() + ".png";
                                images.add(imageUrl);
                                imageNames.add(name);
                            }
                            if (question.getSolutionDescription().size() != 0) {
                                if (question.getSolutionDescription().get(0).getImageId() != null) {
                                    String imageUrl = question.getSolutionDescription().get(0).getImageId().getBaseUrl() + question.getSolutionDescription().get(0).getImageId().getKey();
                                    String name = question.getSolutionDescription().get(0).getImageId().get_id() + ".png";
                                    images.add(imageUrl);
                                    imageNames.add(name);
                                }
                            }
                            for (int j = 0; j < question.getOptions().size(); j++) {
                                if (question.getOptions().get(j).getImageId() != null) {
                                    String optionImage = question.getOptions().get(j).getImageId().getBaseUrl() + question.getOptions().get(j).getImageId().getKey();
                                    String optionName = question.getOptions().get(j).getImageId().get_id() + ".png";
                                    images.add(optionImage);
                                    imageNames.add(optionName);
                                }
                            }
                        }
                        // The image lists are handed on after the quiz screen has been started and
                        // progress hidden.
                        resumeActivityDialog.downloadListener.saveImages(images, imageNames, exerciseId);
                    } else {
                        resumeActivityDialog.baseActivity.hideProgress();
                        Dialog dialog = new NoDataDialogClass(resumeActivityDialog.activity, "Quiz", response1.getError().getMessage());
                        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                }

                break;
            }

            case 12: {
                BatchBookBaseClass batchOverviewActivity = (BatchBookBaseClass) owner;
                BatchFeeData batchFeeData = (BatchFeeData) data;
                Constants.ORDER_TYPE orderType = (Constants.ORDER_TYPE) extra;
                PaymentInfoResponse paymentInfoResponse = (PaymentInfoResponse) response;

                // A null payment-info response only hides progress, matching case 2.
                if (paymentInfoResponse == null) {
                    batchOverviewActivity.hideProgress();
                } else {
                    if (paymentInfoResponse.getSuccess()) {
                        String paymentId = null;
                        // Same lookup as case 2: the first lower-cased name equal to "two" wins.
                        // If none matches, null is passed on.
                        for (PaymentInfoData paymentInfoData : paymentInfoResponse.getData()) {
                            if (paymentInfoData.getName().toLowerCase().equals("two")) {
                                paymentId = paymentInfoData.getId();
                                break;
                            }
                        }
                        // Progress stays up here; placeBookOrder receives the literal "RAZOR_PAY"
                        // with the captured fee data and order type.
                        batchOverviewActivity.placeBookOrder("RAZOR_PAY", batchFeeData, paymentId, orderType);
                    } else {
                        batchOverviewActivity.hideProgress();
                        if (paymentInfoResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchOverviewActivity);
                        } else {
                            Toast.makeText(batchOverviewActivity, paymentInfoResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                break;
            }

            case 13: {
                String liveScheduleId = (String) owner;
                String batchId = (String) data;
                String batchSubjectId = (String) extra;
                RecentScheduleResponse recentScheduleResponse = (RecentScheduleResponse) response;

                // Case 13 has no owner object, so it reaches the UI through the static
                // baseActivity and fragmentActivity fields of NotificationActions, which must be
                // set before this runs.
                if (recentScheduleResponse == null) {
                    NotificationActions.baseActivity.hideProgress();
                    Toast.makeText(NotificationActions.fragmentActivity, NotificationActions.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    if (recentScheduleResponse.getSuccess()) {
                        // An empty data list gets the same generic error as a null response.
                        if (!recentScheduleResponse.getData().isEmpty()) {
                            // The last schedule group holding a matching id wins
                            Schedules youtubeClass = null;
                            for (RecentScheduleData recentScheduleData : recentScheduleResponse.getData()) {
                                // Groups with a null or empty schedule list are skipped. The break
                                // below leaves only the inner loop, so the outer loop keeps
                                // scanning later groups.
                                if (recentScheduleData.getSchedules() != null && !recentScheduleData.getSchedules().isEmpty()) {
                                    for (Schedules schedule : recentScheduleData.getSchedules()) {
                                        if (schedule.get_id().equals(liveScheduleId)) {
                                            youtubeClass = schedule;
                                            break;
                                        }
                                    }
                                }
                            }

                            // No schedule with the wanted id in any group leads to the generic
                            // error toast.
                            if (youtubeClass != null) {
                                if (NotificationActions.notificationActionListener != null) {
                                    // The dialog is dismissed only when a listener is registered;
                                    // a null listener is skipped without error.
                                    NotificationActions.notificationActionListener.dismissDialog();
                                }

                                // An empty or null topic falls back to the label "Class".
                                String topicName = !TextUtils.isEmpty(youtubeClass.getTopic()) ? youtubeClass.getTopic() : "Class";

                                // The credential combines the captured batch, subject and schedule
                                // ids with fixed values: an empty string, 0.0f, true and the
                                // "DeepLink Live Class Url" label. The topic name and the
                                // schedule's DRoomId are added last.
                                BatchCredential batchCredential = new BatchCredential(batchId, batchSubjectId, liveScheduleId, "", 0.0f, true, "DeepLink Live Class Url", topicName, youtubeClass.getDRoomId());
                                // Playback starts on the static fragmentActivity with the matched
                                // schedule. Progress is not hidden on this path in this class.
                                MyPlayer.playVideo(NotificationActions.fragmentActivity, youtubeClass, new CredentialCallback(batchCredential));
                            } else {
                                NotificationActions.baseActivity.hideProgress();
                                Toast.makeText(NotificationActions.fragmentActivity, NotificationActions.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            NotificationActions.baseActivity.hideProgress();
                            Toast.makeText(NotificationActions.fragmentActivity, NotificationActions.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        NotificationActions.baseActivity.hideProgress();
                        Toast.makeText(NotificationActions.fragmentActivity, recentScheduleResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }

            // Handles the DRM license reply for case 14. Here the response is a String holding the
            // challenge JSON.
            default: {
                //DRM
                MyDRMCallBack myDRMCallBack = (MyDRMCallBack) owner;
                String jsonContainingKID = (String) data;
                String token = (String) extra;
                String jsonContainingChallenge = (String) response;
                // With no challenge, the request thread is interrupted and nothing is stored in
                // preferences.
                if (jsonContainingChallenge == null) {
                    myDRMCallBack.requestThread.interrupt();
                    return;
                }
                // The challenge is decrypted with the token read from a new LoginManager on the
                // callback's context, not with the token captured in extra.
                String licenseKey = PlayerUtils.decryptDRM(new LoginManager(myDRMCallBack.context).getToken(), jsonContainingChallenge);
                // The format arguments fill licenseTemplate in order: first the decrypted hex
                // converted to Base64, then the captured KID JSON.
                licenseKey = String.format(myDRMCallBack.licenseTemplate, PlayerUtils.hexToBase64(licenseKey), jsonContainingKID);
                // The finished license string is stored in internal shared preferences under the
                // captured token, which serves as the preference key.
                new SharedPrefsManagerInternal(myDRMCallBack.context).putString(token, licenseKey);
                // Interrupts the request thread only after the key has been written, so the key is
                // already in preferences by that point.
                myDRMCallBack.requestThread.interrupt();
                break;
            }
        }
    }
}
