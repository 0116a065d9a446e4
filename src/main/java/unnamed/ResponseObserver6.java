/*
 * Routes LiveData emissions to screen-specific handling. Each constructor stores one screen,
 * adapter or dialog in target, along with a fixed kind number. onChanged switches on kind, casts
 * both target and the emitted value to the types that branch expects, and then updates views,
 * writes cache or wallet data, or starts another activity. The constructor chosen must match the
 * observed LiveData's value type, because a mismatch raises ClassCastException at the first
 * emission. Many branches treat a null emission as a failed request, and several send the user to
 * login when the error message is exactly "Unauthorised Access".
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdaren.network.response.ApplyCouponResponse;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.ChatHistoryResponse;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.PreferenceData;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.StoreListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.ValidateResponse;
import com.evdaren.physicswallah.activity.LoginActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SplashActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.batch.ClassroomActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.AboutUs;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesDetailsActivity;
import com.evdaren.physicswallah.adapter.FAQAdapter;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.adapter.NotificationAdapter;
import com.evdaren.physicswallah.adapter.PersonalAssistantAdapter;
import com.evdaren.physicswallah.adapter.StoresAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.offers.StoreFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.ExtractedPlayer;
import com.evdaren.physicswallah.player.LiveClassesPlayer;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;
import com.evdaren.player.ExtractionResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

// Shared LiveData observer: the constructor used selects which screen's
// response handling runs in onChanged.
public final class ResponseObserver6 implements Observer {
    /**
     * Set only by the constructors, to a value from 0 to 16. Values 0 to 15 have explicit cases in
     * onChanged, while 16 is handled by the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast back in onChanged according to kind, so kind and the target's real
     * type always agree for any instance built through these constructors.
     */
    public final Object target;

    /**
     * Kind 0: the observed value must be a ValidateResponse.
     */
    public ResponseObserver6(SplashActivity target) {
        this.kind = 0;
        this.target = target;
    }

    /**
     * Kind 1: the observed value must be a ChatHistoryResponse.
     */
    public ResponseObserver6(PersonalAssistantActivity target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Kind 2: the observed value must be a PreferenceResponse.
     */
    public ResponseObserver6(AboutUs target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 3: the observed value must be a PagedList, which is submitted to this adapter.
     */
    public ResponseObserver6(NotificationAdapter target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Kind 4: the observed value is a share link String, which may be null or empty.
     */
    public ResponseObserver6(ReferEarnActivity target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kind 5: the observed value must be an ApplyCouponResponse.
     */
    public ResponseObserver6(BuyStore target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 6: the observed value must be a StartExerciseResponse.
     */
    public ResponseObserver6(QBankSummaryActivity target) {
        this.kind = 6;
        this.target = target;
    }

    /**
     * Kind 7: the observed value must be an FAQResponse.
     */
    public ResponseObserver6(TestSeriesDetailsActivity target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * Kind 8: the observed value must be a StoreDetailResponse.
     */
    public ResponseObserver6(BuyFromPointsDialog target) {
        this.kind = 8;
        this.target = target;
    }

    /**
     * Kind 9: the observed value must be a BatchFeeResponse.
     */
    public ResponseObserver6(PaymentDialogClass target) {
        this.kind = 9;
        this.target = target;
    }

    /**
     * Kind 10: the observed value must be a PagedList for the fragment's batchesListAdapter.
     */
    public ResponseObserver6(BatchesFragment target) {
        this.kind = 10;
        this.target = target;
    }

    /**
     * Kind 11: the observed value must be a PagedList, which is submitted to this adapter.
     */
    public ResponseObserver6(FeedCommentAdapter target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 12: the observed value must be a SuccessResponse.
     */
    public ResponseObserver6(FragmentFeedDetail target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 13: the observed value must be a StoreListResponse.
     */
    public ResponseObserver6(StoreFragment target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 14: the observed value must be a PagedList for the fragment's testListAdapter.
     */
    public ResponseObserver6(TestSeriesListFragment target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 15: the observed value must be an ExtractionResponse.
     */
    public ResponseObserver6(BasePlayerActivity target) {
        this.kind = 15;
        this.target = target;
    }

    /**
     * Kind 16 has no case of its own. It reaches the default branch, which expects a
     * BatchFeeResponse.
     */
    public ResponseObserver6(BatchBookBaseClass target) {
        this.kind = 16;
        this.target = target;
    }

    /**
     * Every case ends in a return, so no branch falls through into the next. The casts are
     * unchecked, so a wrong value type fails here rather than when the observer is registered.
     */
    @Override
    public final void onChanged(Object response) {
        switch (kind) {
            case 0:
                SplashActivity splash = (SplashActivity) target;
                ValidateResponse validateResponse = (ValidateResponse) response;
                // A null validation result sends the user to MainActivity, not to login. Only an
                // explicit non-success response leads to LoginActivity.
                if (validateResponse == null) {
                    splash.navigateToActivity(MainActivity.class);
                    return;
                } else if (!validateResponse.getSuccess()) {
                    splash.navigateToActivity(LoginActivity.class);
                    return;
                } else if (validateResponse.getData().getStatus().equals("Locked") || TextUtils.isEmpty(validateResponse.getData().getFirstName())) {
                    Toast.makeText(splash, "Your Signup is not complete", Toast.LENGTH_SHORT).show();
                    splash.navigateToActivity(SetProfileActivity.class);
                    return;
                } else {
                    // Wallet and total-reward points are written only when a profile object is
                    // present. Otherwise the previously stored values stay as they were before
                    // navigating.
                    if (validateResponse.getData().getProfileId() != null) {
                        splash.networkManager.getLoginManager().setWalletPoints(validateResponse.getData().getProfileId().getWallet());
                        splash.networkManager.getLoginManager().setTotalWalletPoints(validateResponse.getData().getProfileId().getTotalRewards());
                    }
                    splash.navigateToActivity(MainActivity.class);
                    return;
                }

            case 1:
                PersonalAssistantActivity paActivity = (PersonalAssistantActivity) target;
                ChatHistoryResponse chatHistoryResponse = (ChatHistoryResponse) response;
                // The skeleton is hidden first, so it disappears on every outcome, including a
                // null response.
                paActivity.skeletonView.hide();
                if (chatHistoryResponse == null) {
                    Toast.makeText(paActivity, paActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (chatHistoryResponse.getSuccess()) {
                    // A new adapter is built on each successful emission from the list returned by
                    // shiftRight, which replaces any earlier adapter on the RecyclerView.
                    paActivity.adapter = new PersonalAssistantAdapter(paActivity, paActivity.shiftRight(chatHistoryResponse.getData()));
                    paActivity.doubtChatRcv.setAdapter(paActivity.adapter);
                    // With fewer than two messages the solution panel stays hidden. When the
                    // screen was opened with entryPoint "POST_DOUBT_ACTIVITY", it also subscribes
                    // to the topic for this slide and records the slide-to-batch-subject mapping.
                    // For example, slideId "abc" gives topic "doubt_abc".
                    if (chatHistoryResponse.getData().size() < 2) {
                        paActivity.solutionLl.setVisibility(View.GONE);
                        if (paActivity.getIntent().getStringExtra("entryPoint").equals("POST_DOUBT_ACTIVITY")) {
                            TopicNotification.subscribeToTopic("doubt_" + paActivity.slideId);
                            paActivity.networkManager.getLoginManager().setBatchSubjectId(paActivity.slideId, paActivity.batchCredential.getBatchSubjectId());
                            Log.e("check", "getConversation: " + paActivity.slideId + "  " + paActivity.batchCredential.getBatchSubjectId());
                        }
                        return;
                    }
                    // Two or more messages end the topic subscription for this slide.
                    TopicNotification.unsubscribeFromTopic("doubt_" + paActivity.slideId);
                    // The solution panel is shown only when no status is stored for doubtId and
                    // doubtStatus is "Shared GS" or "Awaiting", compared case-insensitively. Any
                    // other combination hides it.
                    if (!TextUtils.isEmpty(paActivity.networkManager.getLoginManager().getDoubtStatus(paActivity.doubtId)) || (!paActivity.doubtStatus.equalsIgnoreCase("Shared GS") && !paActivity.doubtStatus.equalsIgnoreCase("Awaiting"))) {
                        paActivity.solutionLl.setVisibility(View.GONE);
                        return;
                    } else {
                        paActivity.solutionLl.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    // Any exception while reading the error, such as a missing error object, falls
                    // back to the generic error toast instead of crashing the observer.
                    try {
                        if (chatHistoryResponse.getError().getMessage().equalsIgnoreCase("Unauthorised Access")) {
                            AppUtils.moveToLogin(paActivity);
                            return;
                        } else {
                            Toast.makeText(paActivity, chatHistoryResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        Toast.makeText(paActivity, paActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        return;
                    }
                }

            case 2:
                AboutUs aboutUs = (AboutUs) target;
                PreferenceResponse preferenceResponse = (PreferenceResponse) response;
                // The skeleton is hidden only when no cache was loaded before this emission. A
                // screen that already has cached data does not touch it.
                if (aboutUs.cacheModal == null) {
                    aboutUs.skeletonScreen.hide();
                }
                // A null response changes nothing beyond the skeleton.
                if (preferenceResponse != null) {
                    if (!preferenceResponse.getSuccess()) {
                        // Among failures, only "Unauthorised Access" has a visible effect. Every
                        // other error returns silently, without touching the cache.
                        if (preferenceResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(aboutUs);
                        }
                        return;
                    }
                    // A missing cache starts with timestamp 0 and an empty JSON list. It then
                    // takes the current time below.
                    if (aboutUs.cacheModal == null) {
                        aboutUs.cacheModal = new CacheModal(0L, new Gson().toJson(new ArrayList<>()));
                    }
                    // The timestamp is refreshed even when the data list is empty. In that case
                    // the previously cached data is kept under the newer time.
                    aboutUs.cacheModal.setTimestamp(System.currentTimeMillis());
                    // The loop stops at the first entry whose key is "AboutUs" and whose type is
                    // "string" in any letter case, and renders that value as HTML. Later matches
                    // are ignored.
                    if (!preferenceResponse.getData().isEmpty()) {
                        aboutUs.cacheModal.setData(new Gson().toJson(preferenceResponse.getData()));
                        Iterator<PreferenceData> it = preferenceResponse.getData().iterator();
                        while (it.hasNext()) {
                            PreferenceData data = it.next();
                            if (data.getKey().equals("AboutUs") && data.getType().toLowerCase().equals("string")) {
                                aboutUs.aboutUs.setText(Html.fromHtml((String) data.getValue()));
                                break;
                            }
                        }
                    }
                    // The cache is written under a fixed preference key on every successful
                    // emission, whether or not an "AboutUs" entry was found.
                    aboutUs.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_preference", new Gson().toJson(aboutUs.cacheModal));
                    return;
                }
                return;

            case 3:
                NotificationAdapter adapter = (NotificationAdapter) target;
                PagedList pagedList = (PagedList) response;
                // notifyDataSetChanged after submitList forces a full rebind of every visible row.
                adapter.submitList(pagedList);
                adapter.notifyDataSetChanged();
                return;

            case 4:
                ReferEarnActivity referEarnActivity = (ReferEarnActivity) target;
                String shareLink = (String) response;
                String message = referEarnActivity.referMessage;
                // TextUtils.isEmpty treats null as empty, so a missing link shares referMessage
                // alone. For example, referMessage "Join" with link L produces "Join or use this
                // link L".
                if (!TextUtils.isEmpty(shareLink)) {
                    message = message.concat(" or use this link " + shareLink);
                }
                AppUtils.shareText(referEarnActivity.getString(R.string.choose_an_app), message, referEarnActivity);
                return;

            case 5:
                BuyStore buyStore = (BuyStore) target;
                ApplyCouponResponse applyCouponResponse = (ApplyCouponResponse) response;
                // Progress is hidden before any branch, so it clears on every outcome.
                buyStore.hideProgress();
                if (applyCouponResponse == null) {
                    Toast.makeText(buyStore, buyStore.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (applyCouponResponse.getSuccess()) {
                    buyStore.applyCouponMessage.setText("Coupon Code Successfully Applied");
                    buyStore.appliedCouponLayout.setVisibility(View.VISIBLE);
                    buyStore.couponCodeValue = applyCouponResponse.getData().getCoupon().getCouponCode();
                    buyStore.appliedCoupon.setText("'" + applyCouponResponse.getData().getCoupon().getCouponCode() + "'");
                    buyStore.applyCoupon.setText("Coupon Code Applied");
                    // Each run of this success branch subtracts the discount from finalPrice
                    // again. Here the apply button is disabled and the coupon input hidden.
                    buyStore.applyCoupon.setEnabled(false);
                    buyStore.couponEdtLayout.setVisibility(View.GONE);
                    // The coupon discount is added to storeDiscount and subtracted from
                    // finalPrice. For example, finalPrice 1000 with a discounted amount of 200
                    // gives 800, shown in both price views as "₹ 800".
                    buyStore.unusedAmount = applyCouponResponse.getData().getDiscountedAmount();
                    buyStore.storeDiscount = buyStore.storeDiscount + buyStore.unusedAmount;
                    buyStore.couponDiscount.setText("- ₹ " + buyStore.unusedAmount);
                    buyStore.discountLayout.setVisibility(View.VISIBLE);
                    buyStore.finalPrice = buyStore.finalPrice - buyStore.unusedAmount;
                    buyStore.currentPriceTv.setText("₹ " + buyStore.finalPrice);
                    buyStore.currentPriceTv2.setText("₹ " + buyStore.finalPrice);
                    return;
                } else {
                    // Fails with NullPointerException right here if a failed response carries no
                    // error object.
                    Objects.requireNonNull(applyCouponResponse.getError());
                    if (applyCouponResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(buyStore);
                        return;
                    }
                    Toast.makeText(buyStore, applyCouponResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    // Apart from the "Unauthorised Access" case, the server message is shown
                    // twice: as a toast and in the coupon message view.
                    buyStore.applyCouponMessage.setText(applyCouponResponse.getError().getMessage());
                    buyStore.applyCouponMessage.setVisibility(View.VISIBLE);
                    return;
                }

            case 6:
                QBankSummaryActivity qBankSummary = (QBankSummaryActivity) target;
                StartExerciseResponse startExerciseResponse = (StartExerciseResponse) response;
                // A null response only hides progress, with no error shown to the user.
                if (startExerciseResponse == null) {
                    qBankSummary.hideProgress();
                    return;
                } else if (startExerciseResponse.getSuccess()) {
                    // The start position defaults to question 1. When a last-visited question id
                    // is present, getQuestionNumber resolves its position within the returned
                    // questions.
                    int currQuestionNo = 1;
                    if (!TextUtils.isEmpty(startExerciseResponse.getData().getDetails().getLastVisitedQuestionId())) {
                        currQuestionNo = AppUtils.getQuestionNumber(startExerciseResponse.getData().getQuestions(), startExerciseResponse.getData().getDetails().getLastVisitedQuestionId());
                    }
                    Intent intent = new Intent(qBankSummary, QBankQuestionsActivity.class);
                    intent.putExtra("exerciseName", qBankSummary.exerciseName);
                    intent.putExtra("exerciseId", qBankSummary.exerciseId);
                    intent.putExtra("testMappingId", startExerciseResponse.getData().getDetails().get_id());
                    intent.putExtra("currQuestNo", currQuestionNo);
                    intent.putExtra("subjectId", qBankSummary.subjectId);
                    intent.putExtra("chapterId", qBankSummary.chapterId);
                    intent.putExtra("chapterName", qBankSummary.chapterName);
                    intent.putExtra("qBankName", qBankSummary.qBankName);
                    // Questions are stored under exerciseId before startActivity is called.
                    // Progress is hidden only after the launch request.
                    qBankSummary.networkManager.getLoginManager().setQuestions(qBankSummary.exerciseId, startExerciseResponse.getData().getQuestions());
                    qBankSummary.startActivity(intent);
                    qBankSummary.hideProgress();
                    return;
                } else {
                    qBankSummary.hideProgress();
                    // Failure shows a "QBank" dialog with the server message, and its window
                    // background is made transparent.
                    Dialog qbankDialog = new NoDataDialogClass(qBankSummary, "QBank", startExerciseResponse.getError().getMessage());
                    Objects.requireNonNull(qbankDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    qbankDialog.show();
                    return;
                }

            case 7:
                TestSeriesDetailsActivity testActivity = (TestSeriesDetailsActivity) target;
                FAQResponse faqResponse = (FAQResponse) response;
                // A null response leaves the FAQ views and the cache untouched.
                if (faqResponse == null) {
                    return;
                }
                if (!faqResponse.getSuccess()) {
                    // Errors other than "Unauthorised Access" are ignored, and the cache is not
                    // updated.
                    if (faqResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(testActivity);
                        return;
                    }
                    return;
                }
                // Follows the same cache pattern as the about screen: a missing cache is created
                // with timestamp 0 and an empty list, then stamped with the current time.
                if (testActivity.cacheModal == null) {
                    testActivity.cacheModal = new CacheModal(0L, new Gson().toJson(new ArrayList<>()));
                }
                testActivity.cacheModal.setTimestamp(System.currentTimeMillis());
                testActivity.faqs = faqResponse.getData();
                // Both a null list and an empty list hide the FAQ heading and its list. Only a
                // non-empty list gets a layout manager and a new adapter.
                if (testActivity.faqs == null) {
                    testActivity.faqTv.setVisibility(View.GONE);
                    testActivity.faqRcv.setVisibility(View.GONE);
                } else if (testActivity.faqs.size() == 0) {
                    testActivity.faqTv.setVisibility(View.GONE);
                    testActivity.faqRcv.setVisibility(View.GONE);
                } else {
                    testActivity.faqTv.setVisibility(View.VISIBLE);
                    testActivity.faqRcv.setVisibility(View.VISIBLE);
                    testActivity.faqRcv.setLayoutManager(new LinearLayoutManager(testActivity));
                    FAQAdapter faqAdapter = new FAQAdapter(testActivity, testActivity.faqs);
                    testActivity.faqRcv.setAdapter(faqAdapter);
                }
                // The data is cached even when it is null or empty. Gson serializes null as the
                // text "null".
                testActivity.cacheModal.setData(new Gson().toJson(faqResponse.getData()));
                // The cache key ends with the FAQ category of storeData, so each category is
                // cached separately.
                testActivity.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_faq_" + testActivity.storeData.getFaqCat(), new Gson().toJson(testActivity.cacheModal));
                return;

            case 8:
                BuyFromPointsDialog buyDialog = (BuyFromPointsDialog) target;
                StoreDetailResponse storeDetailResponse = (StoreDetailResponse) response;
                // Every branch here hides progress on baseActivity before showing any feedback.
                if (storeDetailResponse == null) {
                    buyDialog.baseActivity.hideProgress();
                    Toast.makeText(buyDialog.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    return;
                } else if (storeDetailResponse.getSuccess()) {
                    // A successful response with no data is reported the same way as the "No
                    // package found" error.
                    if (storeDetailResponse.getData() == null) {
                        buyDialog.baseActivity.hideProgress();
                        Toast.makeText(buyDialog.activity, "Item not available in store", Toast.LENGTH_SHORT).show();
                    } else {
                        buyDialog.baseActivity.hideProgress();
                        // Opens the store screen for the returned item, passing "testSeries" as
                        // the second argument.
                        buyDialog.openStoreActivity(storeDetailResponse.getData(), "testSeries");
                    }
                } else {
                    buyDialog.baseActivity.hideProgress();
                    // Errors other than these two messages only hide progress, with no message
                    // shown.
                    if (storeDetailResponse.getError().getMessage().equals("No package found")) {
                        Toast.makeText(buyDialog.activity, "Item not available in store", Toast.LENGTH_SHORT).show();
                    } else if (storeDetailResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(buyDialog.activity);
                    }
                }
                return;

            case 9:
                PaymentDialogClass paymentDialog = (PaymentDialogClass) target;
                BatchFeeResponse batchFeeResponse = (BatchFeeResponse) response;
                if (batchFeeResponse == null) {
                    paymentDialog.baseActivity.hideProgress();
                    return;
                } else if (batchFeeResponse.getSuccess()) {
                    paymentDialog.baseActivity.hideProgress();
                    // A nonzero amount leads to PaymentActivity. An amount of exactly 0.0 enrols
                    // directly through batchEnroll, whose result is handled by a ScreenObserver
                    // tied to the dialog's activity lifecycle.
                    if (batchFeeResponse.getData().getAmount() != 0.0d) {
                        Intent paymentIntent = new Intent(paymentDialog.activity, PaymentActivity.class);
                        // The "type" extra names the calling screen. An activity that is none of
                        // these three classes sends no type extra at all.
                        if (paymentDialog.activity instanceof ClassActivity) {
                            paymentIntent.putExtra("type", "ClassActivity");
                        } else if (paymentDialog.activity instanceof ClassroomActivity) {
                            paymentIntent.putExtra("type", "ClassRoomActivity");
                        } else if (paymentDialog.activity instanceof BatchOverviewActivity) {
                            paymentIntent.putExtra("type", "BatchOverViewActivity");
                        }
                        Objects.requireNonNull(batchFeeResponse.getData());
                        paymentIntent.putExtra("amount", batchFeeResponse.getData().getAmount());
                        // Both the batch data and the whole fee response travel to the next screen
                        // as JSON strings.
                        paymentIntent.putExtra("batchData", new Gson().toJson(paymentDialog.batchData));
                        paymentIntent.putExtra("batchFeeResponse", new Gson().toJson(batchFeeResponse));
                        paymentIntent.putExtra("orderType", "DIRECT_ORDER");
                        paymentDialog.activity.startActivity(paymentIntent);
                    } else {
                        paymentDialog.batchViewModel.batchEnroll(paymentDialog.batchId).observe(paymentDialog.activity, new ScreenObserver(paymentDialog));
                    }
                    return;
                } else {
                    paymentDialog.baseActivity.hideProgress();
                    // Failure shows a "Batch" dialog with the server message on a transparent
                    // window background.
                    Dialog noDataDialog = new NoDataDialogClass(paymentDialog.activity, "Batch", batchFeeResponse.getError().getMessage());
                    Objects.requireNonNull(noDataDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    noDataDialog.show();
                    return;
                }

            case 10:
                BatchesFragment batchesFragment = (BatchesFragment) target;
                PagedList batchPages = (PagedList) response;
                // Same refresh pattern as kind 3, applied to the fragment's list adapter.
                batchesFragment.batchesListAdapter.submitList(batchPages);
                batchesFragment.batchesListAdapter.notifyDataSetChanged();
                return;

            case 11:
                FeedCommentAdapter commentAdapter = (FeedCommentAdapter) target;
                PagedList commentPages = (PagedList) response;
                // Same refresh pattern as kind 3, applied to the comment adapter itself.
                commentAdapter.submitList(commentPages);
                commentAdapter.notifyDataSetChanged();
                return;

            case 12:
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) target;
                SuccessResponse successResponse = (SuccessResponse) response;
                // Progress is hidden on every outcome, including a null response.
                feedDetail.hideProgress();
                if (successResponse != null) {
                    if (!successResponse.getSuccess()) {
                        Objects.requireNonNull(successResponse.getError());
                        if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(feedDetail.activity);
                            return;
                        }
                        return;
                    }
                    // On success the flag is flipped locally, and the icon follows it: true shows
                    // the filled red heart, false shows the grey outline. Nothing from the
                    // response data decides the state.
                    feedDetail.showAllDescription = !feedDetail.showAllDescription;
                    if (feedDetail.showAllDescription) {
                        feedDetail.likeNews.setBackgroundResource(R.drawable.ic_favorite_red);
                    } else {
                        feedDetail.likeNews.setBackgroundResource(R.drawable.ic_favorite_border_grey);
                    }
                    return;
                }
                return;

            case 13:
                StoreFragment storeFragment = (StoreFragment) target;
                StoreListResponse storeListResponse = (StoreListResponse) response;
                // A null response, a failed response and an empty list all hide the list and show
                // emptyLayout. Only a non-empty list builds a new StoresAdapter.
                storeFragment.storesSkeleton.hide();
                if (storeListResponse != null) {
                    if (storeListResponse.getSuccess()) {
                        if (storeListResponse.getData().size() > 0) {
                            storeFragment.storesRcv.setVisibility(View.VISIBLE);
                            storeFragment.emptyLayout.setVisibility(View.GONE);
                            storeFragment.storesAdapter = new StoresAdapter(storeFragment.activity, storeListResponse.getData());
                            storeFragment.storesRcv.setAdapter(storeFragment.storesAdapter);
                            storeFragment.storesAdapter.notifyDataSetChanged();
                        } else {
                            storeFragment.storesRcv.setVisibility(View.GONE);
                            storeFragment.emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        storeFragment.storesRcv.setVisibility(View.GONE);
                        storeFragment.emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    storeFragment.storesRcv.setVisibility(View.GONE);
                    storeFragment.emptyLayout.setVisibility(View.VISIBLE);
                }
                return;

            case 14:
                TestSeriesListFragment testSeriesFragment = (TestSeriesListFragment) target;
                PagedList testPages = (PagedList) response;
                // Same refresh pattern as kind 3, applied to the fragment's testListAdapter.
                testSeriesFragment.testListAdapter.submitList(testPages);
                testSeriesFragment.testListAdapter.notifyDataSetChanged();
                return;

            case 15:
                BasePlayerActivity basePlayer = (BasePlayerActivity) target;
                ExtractionResponse extractionResponse = (ExtractionResponse) response;
                // A null extraction result falls back to launchYouTubePlayer.
                if (extractionResponse == null) {
                    basePlayer.launchYouTubePlayer();
                    return;
                }
                // The response is stored on the activity before any player fragment is chosen.
                basePlayer.extractionResponse = extractionResponse;
                // Decision order: with both URLs empty, fall back; a non-live item uses
                // ExtractedPlayer; a live item needs an HLS manifest URL, which is saved before
                // LiveClassesPlayer is shown. A live item that has only a play URL falls back as
                // well.
                if (TextUtils.isEmpty(extractionResponse.getPlayUrl()) && TextUtils.isEmpty(extractionResponse.getHlsManifestUrl())) {
                    basePlayer.launchYouTubePlayer();
                    return;
                } else if (!basePlayer.playerModel.getLive()) {
                    basePlayer.replaceFragment(ExtractedPlayer.newInstance());
                    return;
                } else if (!TextUtils.isEmpty(extractionResponse.getHlsManifestUrl())) {
                    basePlayer.networkManager.getLoginManager().setLiveVideoUrl(extractionResponse.getHlsManifestUrl());
                    basePlayer.replaceFragment(LiveClassesPlayer.newInstance());
                    return;
                } else {
                    basePlayer.launchYouTubePlayer();
                    return;
                }

            default:
                // Handles kind 16, the BatchBookBaseClass constructor.
                BatchBookBaseClass batchBook = (BatchBookBaseClass) target;
                BatchFeeResponse bookFeeResponse = (BatchFeeResponse) response;
                // A null response only hides progress.
                if (bookFeeResponse == null) {
                    batchBook.hideProgress();
                    return;
                } else if (bookFeeResponse.getSuccess()) {
                    Log.d("Mapping Id_1", bookFeeResponse.getData().get_id());
                    batchBook.addBatchToCart(bookFeeResponse.getData().get_id());
                    return;
                } else {
                    batchBook.hideProgress();
                    // "Unauthorised Access" goes to login. Any other error shows a "Batch" dialog
                    // with the server message on a transparent window background.
                    if (bookFeeResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchBook);
                        return;
                    }
                    Dialog bookDialog = new NoDataDialogClass(batchBook, "Batch", bookFeeResponse.getError().getMessage());
                    Objects.requireNonNull(bookDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    bookDialog.show();
                    return;
                }
        }
    }
}
