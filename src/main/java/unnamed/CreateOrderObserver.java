/*
 * Observes one of two responses, chosen by the constructor. Kind 0 completes an order by saving
 * its id and opening payment; kind 1 turns a started exercise into a quiz screen launch. Kind 1
 * reads its activity, spinner host and network manager from NotificationActions' static fields, so
 * those must be set before the response arrives. The fields the other kind uses are null.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.ExerciseId;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.HBPaymentUtils;
import com.evdaren.physicswallah.utils.NotificationActions;

import xyz.evdaren.physicswala.R;

/**
 * Kind 0: a hard-book order created for Razorpay (HBPaymentUtils.createOrder). The order id goes
 * into result[0] and PaymentActivity.orderId, and Checkout opens with the payment key; a pre-order
 * needs no payment now.
 * Kind 1: an exercise started from a notification; the quiz opens at the last visited question.
 */
public final class CreateOrderObserver implements Observer {
    public final int kind;
    public final FragmentActivity activity;
    /**
     * A one-slot array owned by the caller; writing the order id into result[0] lets the caller
     * read it afterwards.
     */
    public final String[] result;
    public final String paymentKey;
    public final NetworkManager networkManager;
    public final ExerciseId exercise;
    public final String subjectId, chapterId, subjectName, chapterName;

    public CreateOrderObserver(FragmentActivity activity, String[] result, String flagShowSuccess, String paymentKey, NetworkManager networkManager) {
        this.kind = 0;
        this.activity = activity;
        this.result = result;
        this.paymentKey = paymentKey;
        this.networkManager = networkManager;
        this.exercise = null;
        this.subjectId = this.chapterId = this.subjectName = this.chapterName = null;
    }

    public CreateOrderObserver(ExerciseId exercise, String subjectId, String chapterId, String subjectName, String chapterName) {
        this.kind = 1;
        this.activity = null;
        this.result = null;
        this.paymentKey = null;
        this.networkManager = null;
        this.exercise = exercise;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.subjectName = subjectName;
        this.chapterName = chapterName;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts the value to CreateOrderResponse and kind 1 to StartExerciseResponse, so a
        // wrong pairing throws ClassCastException.
        if (kind == 0) {
            CreateOrderResponse response = (CreateOrderResponse) value;
            // The spinner on HBPaymentUtils' static baseActivity is hidden before any outcome.
            HBPaymentUtils.baseActivity.hideProgress();
            // Null and unsuccessful responses share AddToCartObserver's failure display. The error
            // passed is null only when the response itself is null.
            if (response == null || !response.getSuccess()) {
                AddToCartObserver.showFailure(activity, response == null ? null : response.getError());
                return;
            }
            // The payment screen keeps the order's id, to cancel this order if Razorpay reports an error.
            ((PaymentActivity) activity).orderId = result[0] = response.getData().get_id();
            // The status is compared after lowercasing, so "PRE_ORDER" also matches. A pre-order
            // ends with a toast and no checkout.
            if (response.getData().getStatus().toLowerCase().equals("pre_order")) {
                Toast.makeText(activity, "Pre ordered Successfully", Toast.LENGTH_SHORT).show();
                return;
            }
            // Checkout receives the response's payload, the payment key and the network manager.
            HBPaymentUtils.openRazorPay(response.getData().getResponse(), paymentKey, activity, networkManager);
            return;
        }
        StartExerciseResponse response = (StartExerciseResponse) value;
        FragmentActivity activity = NotificationActions.fragmentActivity;
        NotificationActions.baseActivity.hideProgress();
        if (response == null || !response.getSuccess()) {
            // The null check guards getError(). Only this exact message sends the user to login; a
            // null response or any other error shows the generic error text.
            if (response != null && response.getError().getMessage().equals("Unauthorised Access")) {
                AppUtils.moveToLogin(activity);
            } else {
                Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The quiz starts at question 1. Only a non-empty last-visited id changes that, to the
        // number AppUtils.getQuestionNumber returns for the id in the question list.
        int currentQuestion = 1;
        String lastVisited = response.getData().getDetails().getLastVisitedQuestionId();
        if (!TextUtils.isEmpty(lastVisited)) {
            currentQuestion = AppUtils.getQuestionNumber(response.getData().getQuestions(), lastVisited);
        }
        Intent intent = new Intent(activity, QuizQuestionsActivity.class);
        intent.putExtra("exerciseName", exercise.getName());
        intent.putExtra("exerciseId", exercise.get_id());
        // testMappingId comes from the response details, not from the exercise passed in.
        intent.putExtra("testMappingId", response.getData().getDetails().get_id());
        intent.putExtra("currQuestNo", currentQuestion);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("chapterName", chapterName);
        // The questions are kept under the exercise id; the quiz screen reads them from there.
        NotificationActions.networkManager.getLoginManager().setQuestions(exercise.get_id(), response.getData().getQuestions());
        // Started after setQuestions, so the questions are already stored when the quiz screen
        // reads them.
        activity.startActivity(intent);
    }
}
