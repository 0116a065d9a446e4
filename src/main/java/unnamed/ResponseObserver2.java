/*
 * Routes each value a LiveData emits to handling code for one of several screens or paging data
 * sources, chosen by the kind fixed by whichever constructor was used. Each constructor pairs an
 * owner (an activity or data source) with an extra (a string, a response, or a PageKeyedDataSource
 * callback), and onChanged casts owner, extra and the emitted value to the types that kind
 * expects. Paging kinds advance the owner's pageNumber and hand the page plus the next key to the
 * callback. Several also store the response as Gson JSON in a CacheModal through the login manager
 * and read the list back from that JSON. An error message of exactly "Unauthorised Access" sends
 * the user to login.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PageKeyedDataSource;

import com.google.gson.Gson;
import com.evdaren.network.response.AnnouncementResponse;
import com.evdaren.network.response.BatchFeeResponse;
import com.evdaren.network.response.BatchResponse;
import com.evdaren.network.response.BatchTopicContentResponse;
import com.evdaren.network.response.BatchTopicsResponse;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.network.response.QRDetailData;
import com.evdaren.network.response.ReferResponse;
import com.evdaren.network.response.StudyMaterialResponse;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestListResponse;
import com.evdaren.physicswallah.activity.LoginActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.book.ScanQRActivity;
import com.evdaren.physicswallah.activity.datasource.AnnouncementDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchNotesDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchTestListDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchVideosDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesAllDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesFilteredDataSource;
import com.evdaren.physicswallah.activity.datasource.BatchesPurchasedDataSource;
import com.evdaren.physicswallah.activity.datasource.BookVideoSolDataSource;
import com.evdaren.physicswallah.activity.datasource.BookmarkSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.ChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.ClassroomTopicDataSource;
import com.evdaren.physicswallah.activity.datasource.CourseConceptDataSource;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.ArrayList;

import xyz.evdaren.physicswala.R;

/**
 * Observer shared by several screens and paging data sources; {@link #kind} selects
 * which owner and which kind of response is handled.
 */
public final class ResponseObserver2 implements Observer {
    /**
     * Chooses the switch branch in onChanged and is set only by the constructors below, to a value
     * from 0 to 29. Value 29 has no case label of its own and is served by the default branch,
     * which treats owner as a CourseConceptDataSource and extra as a LoadCallback. Any other value
     * not listed would also land there and fail its casts.
     */
    public final int kind;
    /**
     * The activity or data source that the chosen branch reads and changes: progress, skeleton
     * views, pageNumber, caches and listeners. Its runtime class must match the cast in that
     * branch, and the typed constructor overloads guarantee this pairing as long as kind is never
     * set any other way.
     */
    public final Object owner;
    /**
     * Context for the branch. It is the lead string for kind 0, the fee response for kind 1, the
     * referral code for kind 2 and the QR detail data for kind 3. For every paging kind it is the
     * LoadInitialCallback or LoadCallback that must receive the page, or the paging list never
     * gets a result for that request.
     */
    public final Object extra;

    /**
     * Receives the latest LiveData value, which may be null when a request produced no body.
     * Exactly one switch branch runs per emission, and every path ends in a return. The emitted
     * value is cast without a check, so a LiveData of the wrong response type for this kind fails
     * with ClassCastException at the cast. Failure messages are compared by exact string equality,
     * so other wording or letter case matches neither special message.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.extra;
        Object obj3 = this.owner;
        // Initial timestamp for a CacheModal that a data source creates lazily on its first
        // successful response. It is overwritten with the current time straight after creation, so
        // the zero never reaches the stored entry.
        Long l = 0L;
        // Most data sources use a pair of kinds. One handles the first page through
        // LoadInitialCallback, which also takes a null previous-page key; the other handles later
        // pages through LoadCallback. The initial-page kind usually also hides the skeleton, shows
        // the error toast on a null response and notifies empty-state listeners, while the
        // load-more kind silently ignores a null response.
        switch (i) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) obj3;
                String str = (String) obj2;
                String str2 = (String) obj;
                // TextUtils.isEmpty treats null and "" alike, so a missing prospect id triggers
                // lead creation from the extra string. ResponseObserver receives that result.
                if (TextUtils.isEmpty(str2)) {
                    loginActivity.loginViewModel.createLead(str).observe(loginActivity, new ResponseObserver(loginActivity));
                    Log.d("check", "create lead , lead not created yet ");
                    return;
                } else {
                    // A non-empty value is taken as an existing prospect id and stored on the
                    // login manager, so no lead request is made in this case.
                    loginActivity.networkManager.getLoginManager().setProspectId(str2);
                    return;
                }
            // Result of adding the batch to the cart before checkout. A null response hides
            // progress and shows the generic error toast. On success, payment opens with the fee
            // response passed in through extra and the order type CART_ORDER.
            case 1:
                BatchOrderSummaryActivity batchOrderSummaryActivity = (BatchOrderSummaryActivity) obj3;
                BatchFeeResponse batchFeeResponse = (BatchFeeResponse) obj2;
                SuccessResponse successResponse = (SuccessResponse) obj;
                if (successResponse == null) {
                    batchOrderSummaryActivity.hideProgress();
                    Toast.makeText(batchOrderSummaryActivity, batchOrderSummaryActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (successResponse.getSuccess()) {
                    batchOrderSummaryActivity.openPaymentPage(batchFeeResponse, "CART_ORDER");
                    return;
                } else {
                    batchOrderSummaryActivity.hideProgress();
                    // A failure saying the item is already in the cart still proceeds to payment,
                    // because the cart already holds what checkout needs. Both checks compare the
                    // whole message exactly, so different server wording or letter case falls
                    // through with no navigation and no message shown.
                    if (successResponse.getError().getMessage().equals("Item already exist in cart")) {
                        batchOrderSummaryActivity.openPaymentPage(batchFeeResponse, "CART_ORDER");
                    }
                    // This check runs independently of the one above, but the two messages differ,
                    // so at most one of them matches. Any other failure message leaves the screen
                    // with progress hidden and nothing else changed.
                    if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchOrderSummaryActivity);
                        return;
                    }
                    return;
                }
            // Validates the referral code the user entered, which arrives as extra. Progress is
            // hidden first for every outcome. A null response then does nothing more, and a
            // non-auth failure returns quietly.
            case 2:
                BatchOrderSummaryActivity batchOrderSummaryActivity2 = (BatchOrderSummaryActivity) obj3;
                String str3 = (String) obj2;
                ReferResponse referResponse2 = (ReferResponse) obj;
                batchOrderSummaryActivity2.hideProgress();
                if (referResponse2 != null) {
                    if (!referResponse2.getSuccess()) {
                        if (referResponse2.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchOrderSummaryActivity2);
                            return;
                        }
                        return;
                    } else if ((batchOrderSummaryActivity2.referData = referResponse2.getData()).getValue().getBatchReferAndEarnStatus()) {
                        // component3 of the stored refer data gives the points per referral, and
                        // that float is used directly as the rupee discount. For example, 50
                        // points means a discount of 50.
                        float f = batchOrderSummaryActivity2.referData.component3().getBatchPointsPerRefer();
                        // From here the code is applied. The applied card is shown, coupon entry
                        // is hidden, the saving text and the rewards-not-usable note appear, and
                        // the discount and referral code are recorded on the activity for the
                        // later order. The reward button label becomes Redeem.
                        batchOrderSummaryActivity2.couponApplied = true;
                        batchOrderSummaryActivity2.couponAppliedCard.setVisibility(View.VISIBLE);
                        batchOrderSummaryActivity2.couponCodeCv.setVisibility(View.GONE);
                        batchOrderSummaryActivity2.couponDiscountTv.setText("YAY! You Saved ₹" + f);
                        batchOrderSummaryActivity2.rewardCantUseTv.setVisibility(View.VISIBLE);
                        batchOrderSummaryActivity2.couponDiscount = f;
                        batchOrderSummaryActivity2.referralCode = str3;
                        batchOrderSummaryActivity2.rewardBtnTv.setText("Redeem");
                        // walletAmount is reset to zero whenever a referral is applied, so the
                        // discount and total below count only the referral discount and never a
                        // wallet amount from before.
                        batchOrderSummaryActivity2.walletAmount = 0.0f;
                        // The discount line adds wallet and coupon as floats. With the wallet at 0
                        // and a per-referral value of 50, it reads "-₹ 50.0", because float
                        // concatenation keeps the trailing .0.
                        StringBuilder sb = new StringBuilder("-₹ ");
                        sb.append(batchOrderSummaryActivity2.walletAmount + batchOrderSummaryActivity2.couponDiscount);
                        batchOrderSummaryActivity2.discountTv.setText(sb.toString());
                        float f2 = batchOrderSummaryActivity2.walletAmount;
                        // Black when both amounts are zero, blue otherwise. Because walletAmount
                        // was just set to zero, the colour here depends only on whether the
                        // per-referral points are zero.
                        if (f2 == 0.0f && batchOrderSummaryActivity2.couponDiscount == 0.0f) {
                            batchOrderSummaryActivity2.discountTv.setTextColor(batchOrderSummaryActivity2.getResources().getColor(R.color.discount_black));
                            batchOrderSummaryActivity2.discountText.setTextColor(batchOrderSummaryActivity2.getResources().getColor(R.color.discount_black));
                        } else {
                            batchOrderSummaryActivity2.discountTv.setTextColor(batchOrderSummaryActivity2.getResources().getColor(R.color.discount_blue));
                            batchOrderSummaryActivity2.discountText.setTextColor(batchOrderSummaryActivity2.getResources().getColor(R.color.discount_blue));
                        }
                        // The total is payableAmount minus wallet plus coupon. Tracing
                        // payableAmount 500, wallet 0 and coupon 50 gives 500 − (0 + 50) = 450,
                        // shown as "₹ 450.0". f2 holds the wallet value read after the reset, so
                        // it is always zero here.
                        batchOrderSummaryActivity2.totalTv.setText("₹ " + (batchOrderSummaryActivity2.payableAmount - (f2 + batchOrderSummaryActivity2.couponDiscount)));
                    } else {
                        // Referral use is off for this batch. Only a toast is shown, and the
                        // coupon fields and totals stay as they were, although referData was
                        // already replaced above.
                        Toast.makeText(batchOrderSummaryActivity2, batchOrderSummaryActivity2.getString(R.string.refer_earn_not_allowed_msg), Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            // Looks up the solution for a scanned QR code. Progress is hidden first. Every outcome
            // except an auth failure opens the video solution screen with the QR data from extra.
            // The response itself is passed only on success; a null response and any other failure
            // pass null in its place.
            case 3:
                ScanQRActivity scanQRActivity = (ScanQRActivity) obj3;
                QRDetailData qrDetailData = (QRDetailData) obj2;
                StudyMaterialResponse solutionResponse = (StudyMaterialResponse) obj;
                scanQRActivity.hideProgress();
                if (solutionResponse == null) {
                    scanQRActivity.openVideoSolution(null, qrDetailData);
                    return;
                } else if (solutionResponse.getSuccess()) {
                    scanQRActivity.openVideoSolution(solutionResponse, qrDetailData);
                    return;
                } else if (solutionResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(scanQRActivity);
                    return;
                } else {
                    scanQRActivity.openVideoSolution(null, qrDetailData);
                    return;
                }
            // First page of announcements. The skeleton is hidden before any check, so it goes
            // away even on failure. A null response shows the generic error toast and delivers
            // nothing to the paging callback.
            case 4:
                AnnouncementDataSource announcementDataSource = (AnnouncementDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback = (PageKeyedDataSource.LoadInitialCallback) obj2;
                AnnouncementResponse announcementResponse = (AnnouncementResponse) obj;
                announcementDataSource.skeletonView.hide();
                if (announcementResponse == null) {
                    Toast.makeText(announcementDataSource.activity, announcementDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (announcementResponse.getSuccess()) {
                    // A successful but empty list fires eBooksIsEmpty and returns before onResult.
                    // The initial callback then gets no result for this request, which differs
                    // from the filtered-batches and book-solution kinds: those notify and still
                    // deliver the empty list.
                    if (announcementResponse.getData().isEmpty()) {
                        announcementDataSource.eBookListener.eBooksIsEmpty();
                        return;
                    }
                    // pageNumber is increased before onResult, so the callback receives the next
                    // page as its key. Starting at 1, the first page is delivered with next key 2,
                    // and the owner's counter now reads 2 for its following request.
                    Integer num = announcementDataSource.pageNumber;
                    announcementDataSource.pageNumber = Integer.valueOf(num.intValue() + 1);
                    loadInitialCallback.onResult(announcementResponse.getData(), null, announcementDataSource.pageNumber);
                    return;
                } else if (announcementResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(announcementDataSource.activity);
                    return;
                } else {
                    return;
                }
            // Later announcement pages follow the same increment-then-deliver steps as kind 4,
            // without a skeleton, toast or empty check. A null response or a non-auth failure is
            // ignored.
            case 5:
                AnnouncementDataSource announcementDataSource2 = (AnnouncementDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback = (PageKeyedDataSource.LoadCallback) obj2;
                AnnouncementResponse announcementResponse2 = (AnnouncementResponse) obj;
                if (announcementResponse2 != null) {
                    if (announcementResponse2.getSuccess()) {
                        Integer num2 = announcementDataSource2.pageNumber;
                        announcementDataSource2.pageNumber = Integer.valueOf(num2.intValue() + 1);
                        loadCallback.onResult(announcementResponse2.getData(), announcementDataSource2.pageNumber);
                        return;
                    } else if (announcementResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(announcementDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Later pages of exercise content, with a disk cache. pageLocked is cleared before
            // anything else, so it is reset after every reply, whether null, failed or successful.
            case 6:
                BatchExerciseDataSource batchExerciseDataSource = (BatchExerciseDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback2 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchTopicContentResponse batchTopicContentResponse = (BatchTopicContentResponse) obj;
                batchExerciseDataSource.pageLocked = false;
                if (batchTopicContentResponse != null) {
                    if (!batchTopicContentResponse.getSuccess()) {
                        if (batchTopicContentResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchExerciseDataSource.activity);
                            return;
                        }
                        return;
                    }
                    // The CacheModal is created lazily and then reused for every later page of
                    // this data source, so its data string carries over from one page to the next.
                    if (batchExerciseDataSource.cacheModal == null) {
                        batchExerciseDataSource.cacheModal = new CacheModal(l, "");
                    }
                    // The timestamp is refreshed on every successful response, while the data
                    // string is replaced only when the response list has items. An empty page
                    // therefore keeps the data string already in the CacheModal.
                    batchExerciseDataSource.cacheModal.setTimestamp(System.currentTimeMillis());
                    if (!batchTopicContentResponse.getData().isEmpty()) {
                        batchExerciseDataSource.cacheModal.setData(new Gson().toJson(batchTopicContentResponse));
                    }
                    // The storage key joins a fixed prefix with the batch, subject, current page
                    // (before the increment below), topic and chapter ids, so each page of each
                    // topic and chapter gets its own entry. The whole CacheModal, timestamp
                    // included, is stored as JSON.
                    batchExerciseDataSource.networkManager.getLoginManager()
                            .setCacheData("https://api.lessons.exampleep_programId_batch_topic_content_" + batchExerciseDataSource.batchId
                            + "_" + batchExerciseDataSource.subjectId + "_" + batchExerciseDataSource.pageNumber
                            + "_" + batchExerciseDataSource.topicId + "_" + batchExerciseDataSource.chapterId,
                            new Gson().toJson(batchExerciseDataSource.cacheModal));
                    // When isCacheEmpty reports the CacheModal as empty, page null is recorded in
                    // contentCache under the current page and an empty list is delivered.
                    // pageNumber still advances, so the next request moves past this page.
                    if (batchExerciseDataSource.isCacheEmpty(batchExerciseDataSource.cacheModal)) {
                        batchExerciseDataSource.contentCache.put(batchExerciseDataSource.pageNumber, null);
                        Integer num3 = batchExerciseDataSource.pageNumber;
                        batchExerciseDataSource.pageNumber = Integer.valueOf(num3.intValue() + 1);
                        loadCallback2.onResult(new ArrayList(), batchExerciseDataSource.pageNumber);
                        return;
                    }
                    // The list is parsed back from the cached JSON instead of being taken from the
                    // response object. The parse is done twice, so contentCache and the paging
                    // callback each hold their own copies of the page's items.
                    BatchTopicContentResponse fromJson = new Gson().fromJson(batchExerciseDataSource.cacheModal.getData(), BatchTopicContentResponse.class);
                    // contentCache uses the page number before the increment. Page 3's items are
                    // stored under 3, and the callback then receives 4 as the next key.
                    batchExerciseDataSource.contentCache.put(batchExerciseDataSource.pageNumber, fromJson.getData());
                    Integer num4 = batchExerciseDataSource.pageNumber;
                    batchExerciseDataSource.pageNumber = Integer.valueOf(num4.intValue() + 1);
                    BatchTopicContentResponse fromJson2 = new Gson().fromJson(batchExerciseDataSource.cacheModal.getData(), BatchTopicContentResponse.class);
                    loadCallback2.onResult(fromJson2.getData(), batchExerciseDataSource.pageNumber);
                    return;
                }
                return;
            // First page of exercise content. It follows the same cache and page steps as kind 6,
            // and also hides the skeleton and notifies classroomTopicContentListener when the
            // cached data is judged empty.
            case 7:
                BatchExerciseDataSource batchExerciseDataSource2 = (BatchExerciseDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback2 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchTopicContentResponse batchTopicContentResponse2 = (BatchTopicContentResponse) obj;
                batchExerciseDataSource2.pageLocked = false;
                batchExerciseDataSource2.skeletonView.hide();
                if (batchTopicContentResponse2 != null) {
                    if (!batchTopicContentResponse2.getSuccess()) {
                        if (batchTopicContentResponse2.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchExerciseDataSource2.activity);
                            return;
                        }
                        return;
                    }
                    if (batchExerciseDataSource2.cacheModal == null) {
                        batchExerciseDataSource2.cacheModal = new CacheModal(l, "");
                    }
                    batchExerciseDataSource2.cacheModal.setTimestamp(System.currentTimeMillis());
                    if (!batchTopicContentResponse2.getData().isEmpty()) {
                        batchExerciseDataSource2.cacheModal.setData(new Gson().toJson(batchTopicContentResponse2));
                    }
                    batchExerciseDataSource2.networkManager.getLoginManager()
                            .setCacheData("https://api.lessons.exampleep_programId_batch_topic_content_" + batchExerciseDataSource2.batchId
                            + "_" + batchExerciseDataSource2.subjectId + "_" + batchExerciseDataSource2.pageNumber
                            + "_" + batchExerciseDataSource2.topicId + "_" + batchExerciseDataSource2.chapterId,
                            new Gson().toJson(batchExerciseDataSource2.cacheModal));
                    if (batchExerciseDataSource2.isCacheEmpty(batchExerciseDataSource2.cacheModal)) {
                        // The empty-state notice fires before onResult. The list still receives an
                        // empty initial page with a null previous key and the advanced page number
                        // as its next key.
                        batchExerciseDataSource2.classroomTopicContentListener.contentIsEmpty();
                        batchExerciseDataSource2.contentCache.put(batchExerciseDataSource2.pageNumber, null);
                        Integer num5 = batchExerciseDataSource2.pageNumber;
                        batchExerciseDataSource2.pageNumber = Integer.valueOf(num5.intValue() + 1);
                        loadInitialCallback2.onResult(new ArrayList(), null, batchExerciseDataSource2.pageNumber);
                        return;
                    }
                    // First-page items go into contentCache under the page number before the
                    // increment, just as in the load-more branch, so both branches share one page
                    // numbering.
                    BatchTopicContentResponse fromJson3 = new Gson().fromJson(batchExerciseDataSource2.cacheModal.getData(), BatchTopicContentResponse.class);
                    batchExerciseDataSource2.contentCache.put(batchExerciseDataSource2.pageNumber, fromJson3.getData());
                    Integer num6 = batchExerciseDataSource2.pageNumber;
                    batchExerciseDataSource2.pageNumber = Integer.valueOf(num6.intValue() + 1);
                    BatchTopicContentResponse fromJson4 = new Gson().fromJson(batchExerciseDataSource2.cacheModal.getData(), BatchTopicContentResponse.class);
                    loadInitialCallback2.onResult(fromJson4.getData(), null, batchExerciseDataSource2.pageNumber);
                    return;
                }
                return;
            // First page of notes. It follows the same steps as kind 7 but on BatchNotesDataSource
            // fields: clear pageLocked, hide the skeleton, persist under the same five-id key
            // layout, then deliver from the cache.
            case 8:
                BatchNotesDataSource batchNotesDataSource = (BatchNotesDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback3 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchTopicContentResponse batchTopicContentResponse3 = (BatchTopicContentResponse) obj;
                batchNotesDataSource.pageLocked = false;
                batchNotesDataSource.skeletonView.hide();
                if (batchTopicContentResponse3 != null) {
                    if (!batchTopicContentResponse3.getSuccess()) {
                        if (batchTopicContentResponse3.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchNotesDataSource.activity);
                            return;
                        }
                        return;
                    }
                    if (batchNotesDataSource.cacheModal == null) {
                        batchNotesDataSource.cacheModal = new CacheModal(l, "");
                    }
                    batchNotesDataSource.cacheModal.setTimestamp(System.currentTimeMillis());
                    if (!batchTopicContentResponse3.getData().isEmpty()) {
                        batchNotesDataSource.cacheModal.setData(new Gson().toJson(batchTopicContentResponse3));
                    }
                    // Key parts are joined with underscores in the order batch, subject, page,
                    // topic, chapter. Changing this order would stop earlier stored entries from
                    // being found under the new key.
                    batchNotesDataSource.networkManager.getLoginManager()
                            .setCacheData("https://api.lessons.exampleep_programId_batch_topic_content_" + batchNotesDataSource.batchId
                            + "_" + batchNotesDataSource.subjectId + "_" + batchNotesDataSource.pageNumber
                            + "_" + batchNotesDataSource.topicId + "_" + batchNotesDataSource.chapterId,
                            new Gson().toJson(batchNotesDataSource.cacheModal));
                    if (batchNotesDataSource.isCacheEmpty(batchNotesDataSource.cacheModal)) {
                        // contentIsEmpty is only notified on the first page; the load-more branch
                        // for notes delivers an empty list without notifying anyone.
                        batchNotesDataSource.classroomTopicContentListener.contentIsEmpty();
                        batchNotesDataSource.contentCache.put(batchNotesDataSource.pageNumber, null);
                        Integer num7 = batchNotesDataSource.pageNumber;
                        batchNotesDataSource.pageNumber = Integer.valueOf(num7.intValue() + 1);
                        loadInitialCallback3.onResult(new ArrayList(), null, batchNotesDataSource.pageNumber);
                        return;
                    }
                    BatchTopicContentResponse fromJson5 = new Gson().fromJson(batchNotesDataSource.cacheModal.getData(), BatchTopicContentResponse.class);
                    batchNotesDataSource.contentCache.put(batchNotesDataSource.pageNumber, fromJson5.getData());
                    Integer num8 = batchNotesDataSource.pageNumber;
                    batchNotesDataSource.pageNumber = Integer.valueOf(num8.intValue() + 1);
                    BatchTopicContentResponse fromJson6 = new Gson().fromJson(batchNotesDataSource.cacheModal.getData(), BatchTopicContentResponse.class);
                    loadInitialCallback3.onResult(fromJson6.getData(), null, batchNotesDataSource.pageNumber);
                    return;
                }
                return;
            // Later pages of notes. They follow the same steps as kind 6, with no skeleton or
            // empty-state listener, and pageLocked is cleared first for every reply.
            case 9:
                BatchNotesDataSource batchNotesDataSource2 = (BatchNotesDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback3 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchTopicContentResponse batchTopicContentResponse4 = (BatchTopicContentResponse) obj;
                batchNotesDataSource2.pageLocked = false;
                if (batchTopicContentResponse4 != null) {
                    if (!batchTopicContentResponse4.getSuccess()) {
                        if (batchTopicContentResponse4.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchNotesDataSource2.activity);
                            return;
                        }
                        return;
                    }
                    if (batchNotesDataSource2.cacheModal == null) {
                        batchNotesDataSource2.cacheModal = new CacheModal(l, "");
                    }
                    batchNotesDataSource2.cacheModal.setTimestamp(System.currentTimeMillis());
                    if (!batchTopicContentResponse4.getData().isEmpty()) {
                        batchNotesDataSource2.cacheModal.setData(new Gson().toJson(batchTopicContentResponse4));
                    }
                    batchNotesDataSource2.networkManager.getLoginManager()
                            .setCacheData("https://api.lessons.exampleep_programId_batch_topic_content_" + batchNotesDataSource2.batchId
                            + "_" + batchNotesDataSource2.subjectId + "_" + batchNotesDataSource2.pageNumber
                            + "_" + batchNotesDataSource2.topicId + "_" + batchNotesDataSource2.chapterId,
                            new Gson().toJson(batchNotesDataSource2.cacheModal));
                    // An empty cache records null for this page in contentCache and still advances
                    // pageNumber, so a later page is requested next.
                    if (batchNotesDataSource2.isCacheEmpty(batchNotesDataSource2.cacheModal)) {
                        batchNotesDataSource2.contentCache.put(batchNotesDataSource2.pageNumber, null);
                        Integer num9 = batchNotesDataSource2.pageNumber;
                        batchNotesDataSource2.pageNumber = Integer.valueOf(num9.intValue() + 1);
                        loadCallback3.onResult(new ArrayList(), batchNotesDataSource2.pageNumber);
                        return;
                    }
                    BatchTopicContentResponse fromJson7 = new Gson().fromJson(batchNotesDataSource2.cacheModal.getData(), BatchTopicContentResponse.class);
                    batchNotesDataSource2.contentCache.put(batchNotesDataSource2.pageNumber, fromJson7.getData());
                    Integer num10 = batchNotesDataSource2.pageNumber;
                    batchNotesDataSource2.pageNumber = Integer.valueOf(num10.intValue() + 1);
                    BatchTopicContentResponse fromJson8 = new Gson().fromJson(batchNotesDataSource2.cacheModal.getData(), BatchTopicContentResponse.class);
                    loadCallback3.onResult(fromJson8.getData(), batchNotesDataSource2.pageNumber);
                    return;
                }
                return;
            // Later pages of the test list have no disk cache. The raw response list is kept in
            // pagesCache under the current page, then pageNumber advances and the same list
            // instance is delivered.
            case 10:
                BatchTestListDataSource batchTestListDataSource = (BatchTestListDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback4 = (PageKeyedDataSource.LoadCallback) obj2;
                TestListResponse testListResponse = (TestListResponse) obj;
                batchTestListDataSource.pageLocked = false;
                if (testListResponse != null) {
                    if (testListResponse.getSuccess()) {
                        // pagesCache is filled before the increment, so page 2's tests sit under
                        // key 2 while the callback gets 3 as the next key.
                        batchTestListDataSource.pagesCache.put(batchTestListDataSource.pageNumber, testListResponse.getData());
                        Integer num11 = batchTestListDataSource.pageNumber;
                        batchTestListDataSource.pageNumber = Integer.valueOf(num11.intValue() + 1);
                        loadCallback4.onResult(testListResponse.getData(), batchTestListDataSource.pageNumber);
                        return;
                    } else if (testListResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchTestListDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of the test list. pageLocked is cleared and the skeleton hidden for every
            // reply, and a null response shows the error toast. On success it caches and delivers
            // like kind 10, with a null previous key.
            case 11:
                BatchTestListDataSource batchTestListDataSource2 = (BatchTestListDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback4 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                TestListResponse testListResponse2 = (TestListResponse) obj;
                batchTestListDataSource2.pageLocked = false;
                batchTestListDataSource2.skeletonView.hide();
                if (testListResponse2 == null) {
                    Toast.makeText(batchTestListDataSource2.activity, batchTestListDataSource2.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (testListResponse2.getSuccess()) {
                    // There is no empty-state listener for tests, so an empty first page is simply
                    // delivered as an empty list.
                    batchTestListDataSource2.pagesCache.put(batchTestListDataSource2.pageNumber, testListResponse2.getData());
                    Integer num12 = batchTestListDataSource2.pageNumber;
                    batchTestListDataSource2.pageNumber = Integer.valueOf(num12.intValue() + 1);
                    loadInitialCallback4.onResult(testListResponse2.getData(), null, batchTestListDataSource2.pageNumber);
                    return;
                } else if (testListResponse2.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(batchTestListDataSource2.activity);
                    return;
                } else {
                    return;
                }
            // Later pages of batch videos follow the same cache-backed steps as kind 6, on
            // BatchVideosDataSource fields with the same key layout.
            case 12:
                BatchVideosDataSource batchVideosDataSource = (BatchVideosDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback5 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchTopicContentResponse batchTopicContentResponse5 = (BatchTopicContentResponse) obj;
                batchVideosDataSource.pageLocked = false;
                if (batchTopicContentResponse5 != null) {
                    if (!batchTopicContentResponse5.getSuccess()) {
                        if (batchTopicContentResponse5.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchVideosDataSource.activity);
                            return;
                        }
                        return;
                    }
                    if (batchVideosDataSource.cacheModal == null) {
                        batchVideosDataSource.cacheModal = new CacheModal(l, "");
                    }
                    batchVideosDataSource.cacheModal.setTimestamp(System.currentTimeMillis());
                    if (!batchTopicContentResponse5.getData().isEmpty()) {
                        batchVideosDataSource.cacheModal.setData(new Gson().toJson(batchTopicContentResponse5));
                    }
                    batchVideosDataSource.networkManager.getLoginManager()
                            .setCacheData("https://api.lessons.exampleep_programId_batch_topic_content_" + batchVideosDataSource.batchId
                            + "_" + batchVideosDataSource.subjectId + "_" + batchVideosDataSource.pageNumber
                            + "_" + batchVideosDataSource.topicId + "_" + batchVideosDataSource.chapterId,
                            new Gson().toJson(batchVideosDataSource.cacheModal));
                    // Delivers an empty list without calling the content listener; only the
                    // first-page branch reports an empty state.
                    if (batchVideosDataSource.isCacheEmpty(batchVideosDataSource.cacheModal)) {
                        batchVideosDataSource.contentCache.put(batchVideosDataSource.pageNumber, null);
                        Integer num13 = batchVideosDataSource.pageNumber;
                        batchVideosDataSource.pageNumber = Integer.valueOf(num13.intValue() + 1);
                        loadCallback5.onResult(new ArrayList(), batchVideosDataSource.pageNumber);
                        return;
                    }
                    BatchTopicContentResponse fromJson9 = new Gson().fromJson(batchVideosDataSource.cacheModal.getData(), BatchTopicContentResponse.class);
                    batchVideosDataSource.contentCache.put(batchVideosDataSource.pageNumber, fromJson9.getData());
                    Integer num14 = batchVideosDataSource.pageNumber;
                    batchVideosDataSource.pageNumber = Integer.valueOf(num14.intValue() + 1);
                    BatchTopicContentResponse fromJson10 = new Gson().fromJson(batchVideosDataSource.cacheModal.getData(), BatchTopicContentResponse.class);
                    loadCallback5.onResult(fromJson10.getData(), batchVideosDataSource.pageNumber);
                    return;
                }
                return;
            // First page of batch videos follows the same steps as kind 7. It hides the skeleton
            // and calls contentIsEmpty when the cached data is judged empty.
            case 13:
                BatchVideosDataSource batchVideosDataSource2 = (BatchVideosDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback5 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchTopicContentResponse batchTopicContentResponse6 = (BatchTopicContentResponse) obj;
                batchVideosDataSource2.pageLocked = false;
                batchVideosDataSource2.skeletonView.hide();
                if (batchTopicContentResponse6 != null) {
                    if (!batchTopicContentResponse6.getSuccess()) {
                        if (batchTopicContentResponse6.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchVideosDataSource2.activity);
                            return;
                        }
                        return;
                    }
                    if (batchVideosDataSource2.cacheModal == null) {
                        batchVideosDataSource2.cacheModal = new CacheModal(l, "");
                    }
                    batchVideosDataSource2.cacheModal.setTimestamp(System.currentTimeMillis());
                    if (!batchTopicContentResponse6.getData().isEmpty()) {
                        batchVideosDataSource2.cacheModal.setData(new Gson().toJson(batchTopicContentResponse6));
                    }
                    batchVideosDataSource2.networkManager.getLoginManager()
                            .setCacheData("https://api.lessons.exampleep_programId_batch_topic_content_" + batchVideosDataSource2.batchId
                            + "_" + batchVideosDataSource2.subjectId + "_" + batchVideosDataSource2.pageNumber
                            + "_" + batchVideosDataSource2.topicId + "_" + batchVideosDataSource2.chapterId,
                            new Gson().toJson(batchVideosDataSource2.cacheModal));
                    if (batchVideosDataSource2.isCacheEmpty(batchVideosDataSource2.cacheModal)) {
                        batchVideosDataSource2.classroomTopicContentListener.contentIsEmpty();
                        batchVideosDataSource2.contentCache.put(batchVideosDataSource2.pageNumber, null);
                        Integer num15 = batchVideosDataSource2.pageNumber;
                        batchVideosDataSource2.pageNumber = Integer.valueOf(num15.intValue() + 1);
                        loadInitialCallback5.onResult(new ArrayList(), null, batchVideosDataSource2.pageNumber);
                        return;
                    }
                    // Stored and delivered lists come from two separate Gson parses of the same
                    // cached JSON.
                    BatchTopicContentResponse fromJson11 = new Gson().fromJson(batchVideosDataSource2.cacheModal.getData(), BatchTopicContentResponse.class);
                    batchVideosDataSource2.contentCache.put(batchVideosDataSource2.pageNumber, fromJson11.getData());
                    Integer num16 = batchVideosDataSource2.pageNumber;
                    batchVideosDataSource2.pageNumber = Integer.valueOf(num16.intValue() + 1);
                    BatchTopicContentResponse fromJson12 = new Gson().fromJson(batchVideosDataSource2.cacheModal.getData(), BatchTopicContentResponse.class);
                    loadInitialCallback5.onResult(fromJson12.getData(), null, batchVideosDataSource2.pageNumber);
                    return;
                }
                return;
            // Later pages of all batches, with a disk cache. The key here is a fixed prefix plus
            // the page number only. Unlike the topic-content kinds, there is no lock flag to clear
            // and no in-memory page map.
            case 14:
                BatchesAllDataSource batchesAllDataSource = (BatchesAllDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback6 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchResponse batchResponse = (BatchResponse) obj;
                if (batchResponse != null) {
                    if (batchResponse.getSuccess()) {
                        if (batchesAllDataSource.cacheModal == null) {
                            batchesAllDataSource.cacheModal = new CacheModal(l, "");
                        }
                        batchesAllDataSource.cacheModal.setTimestamp(System.currentTimeMillis());
                        if (!batchResponse.getData().isEmpty()) {
                            batchesAllDataSource.cacheModal.setData(new Gson().toJson(batchResponse));
                        }
                        // Because the key holds only the page number, each page of the all-batches
                        // list overwrites the same entry on every successful load.
                        batchesAllDataSource.networkManager.getLoginManager().setCacheData("https://api.lessons.exampleep_programId_batch_all_" + batchesAllDataSource.pageNumber, new Gson().toJson(batchesAllDataSource.cacheModal));
                        if (batchesAllDataSource.isCacheEmpty(batchesAllDataSource.cacheModal)) {
                            // An empty cache still advances pageNumber before delivering an empty
                            // list, so the next request moves past this page.
                            Integer num17 = batchesAllDataSource.pageNumber;
                            batchesAllDataSource.pageNumber = Integer.valueOf(num17.intValue() + 1);
                            loadCallback6.onResult(new ArrayList(), batchesAllDataSource.pageNumber);
                            return;
                        }
                        Integer num18 = batchesAllDataSource.pageNumber;
                        batchesAllDataSource.pageNumber = Integer.valueOf(num18.intValue() + 1);
                        // The increment happens before the parse here, unlike the topic-content
                        // branches, but nothing between the two reads pageNumber, so the result is
                        // the same.
                        BatchResponse fromJson13 = new Gson().fromJson(batchesAllDataSource.cacheModal.getData(), BatchResponse.class);
                        loadCallback6.onResult(fromJson13.getData(), batchesAllDataSource.pageNumber);
                        return;
                    } else if (batchResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchesAllDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of all batches. The skeleton is hidden for every reply, and a null
            // response shows no toast, which sets this kind apart from most other initial-page
            // kinds.
            case 15:
                BatchesAllDataSource batchesAllDataSource2 = (BatchesAllDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback6 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchResponse batchResponse2 = (BatchResponse) obj;
                batchesAllDataSource2.skeletonView.hide();
                if (batchResponse2 != null) {
                    if (batchResponse2.getSuccess()) {
                        if (batchesAllDataSource2.cacheModal == null) {
                            batchesAllDataSource2.cacheModal = new CacheModal(l, "");
                        }
                        batchesAllDataSource2.cacheModal.setTimestamp(System.currentTimeMillis());
                        if (!batchResponse2.getData().isEmpty()) {
                            batchesAllDataSource2.cacheModal.setData(new Gson().toJson(batchResponse2));
                        }
                        batchesAllDataSource2.networkManager.getLoginManager().setCacheData("https://api.lessons.exampleep_programId_batch_all_" + batchesAllDataSource2.pageNumber, new Gson().toJson(batchesAllDataSource2.cacheModal));
                        // batchLoaded fires on every successful first page before the empty check.
                        // When the cached data is empty, allBatchesIsEmpty fires as well, so
                        // listeners can get both calls for one response.
                        batchesAllDataSource2.batchesListener.batchLoaded();
                        if (batchesAllDataSource2.isCacheEmpty(batchesAllDataSource2.cacheModal)) {
                            batchesAllDataSource2.batchesListener.allBatchesIsEmpty();
                            Integer num20 = batchesAllDataSource2.pageNumber;
                            batchesAllDataSource2.pageNumber = Integer.valueOf(num20.intValue() + 1);
                            loadInitialCallback6.onResult(new ArrayList(), null, batchesAllDataSource2.pageNumber);
                            return;
                        }
                        Integer num21 = batchesAllDataSource2.pageNumber;
                        batchesAllDataSource2.pageNumber = Integer.valueOf(num21.intValue() + 1);
                        BatchResponse fromJson14 = new Gson().fromJson(batchesAllDataSource2.cacheModal.getData(), BatchResponse.class);
                        loadInitialCallback6.onResult(fromJson14.getData(), null, batchesAllDataSource2.pageNumber);
                        return;
                    } else if (batchResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchesAllDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of filtered batches, with no disk cache. A null response shows the
            // generic error toast after the skeleton is hidden.
            case 16:
                BatchesFilteredDataSource batchesFilteredDataSource = (BatchesFilteredDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback7 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchResponse batchResponse3 = (BatchResponse) obj;
                batchesFilteredDataSource.skeletonView.hide();
                if (batchResponse3 == null) {
                    Toast.makeText(batchesFilteredDataSource.activity, batchesFilteredDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (batchResponse3.getSuccess()) {
                    // An empty list fires filteredBatchesIsEmpty and is still delivered, unlike
                    // the announcement branch, which returns before onResult.
                    if (batchResponse3.getData().isEmpty()) {
                        batchesFilteredDataSource.listener.filteredBatchesIsEmpty();
                    }
                    Integer num23 = batchesFilteredDataSource.pageNumber;
                    batchesFilteredDataSource.pageNumber = Integer.valueOf(num23.intValue() + 1);
                    loadInitialCallback7.onResult(batchResponse3.getData(), null, batchesFilteredDataSource.pageNumber);
                    return;
                } else if (batchResponse3.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(batchesFilteredDataSource.activity);
                    return;
                } else {
                    return;
                }
            // Later pages of filtered batches deliver the response list straight to the callback
            // after advancing pageNumber. Null responses and non-auth failures are ignored.
            case 17:
                BatchesFilteredDataSource batchesFilteredDataSource2 = (BatchesFilteredDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback7 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchResponse batchResponse4 = (BatchResponse) obj;
                if (batchResponse4 != null) {
                    if (batchResponse4.getSuccess()) {
                        Integer num24 = batchesFilteredDataSource2.pageNumber;
                        batchesFilteredDataSource2.pageNumber = Integer.valueOf(num24.intValue() + 1);
                        loadCallback7.onResult(batchResponse4.getData(), batchesFilteredDataSource2.pageNumber);
                        return;
                    } else if (batchResponse4.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchesFilteredDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Later pages of purchased batches follow the all-batches flow on differently named
            // members: the cache field and isCachedDataEmpty, keyed by a purchased-specific prefix
            // plus the page number.
            case 18:
                BatchesPurchasedDataSource batchesPurchasedDataSource = (BatchesPurchasedDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback8 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchResponse batchResponse5 = (BatchResponse) obj;
                if (batchResponse5 != null) {
                    if (batchResponse5.getSuccess()) {
                        if (batchesPurchasedDataSource.cache == null) {
                            batchesPurchasedDataSource.cache = new CacheModal(l, "");
                        }
                        batchesPurchasedDataSource.cache.setTimestamp(System.currentTimeMillis());
                        if (!batchResponse5.getData().isEmpty()) {
                            batchesPurchasedDataSource.cache.setData(new Gson().toJson(batchResponse5));
                        }
                        batchesPurchasedDataSource.networkManager.getLoginManager().setCacheData("https://api.lessons.exampleep_programId_batch_purchased_" + batchesPurchasedDataSource.pageNumber, new Gson().toJson(batchesPurchasedDataSource.cache));
                        // An empty cache advances pageNumber and delivers an empty list, without
                        // notifying listener.
                        if (batchesPurchasedDataSource.isCachedDataEmpty(batchesPurchasedDataSource.cache)) {
                            Integer num25 = batchesPurchasedDataSource.pageNumber;
                            batchesPurchasedDataSource.pageNumber = Integer.valueOf(num25.intValue() + 1);
                            loadCallback8.onResult(new ArrayList(), batchesPurchasedDataSource.pageNumber);
                            return;
                        }
                        Integer num26 = batchesPurchasedDataSource.pageNumber;
                        batchesPurchasedDataSource.pageNumber = Integer.valueOf(num26.intValue() + 1);
                        BatchResponse fromJson15 = new Gson().fromJson(batchesPurchasedDataSource.cache.getData(), BatchResponse.class);
                        loadCallback8.onResult(fromJson15.getData(), batchesPurchasedDataSource.pageNumber);
                        return;
                    } else if (batchResponse5.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchesPurchasedDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of purchased batches. The skeleton is hidden for every reply, a null
            // response does nothing more, and success persists the response before reading it
            // back.
            case 19:
                BatchesPurchasedDataSource batchesPurchasedDataSource2 = (BatchesPurchasedDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback8 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchResponse batchResponse6 = (BatchResponse) obj;
                batchesPurchasedDataSource2.skeletonView.hide();
                if (batchResponse6 != null) {
                    if (batchResponse6.getSuccess()) {
                        if (batchesPurchasedDataSource2.cache == null) {
                            batchesPurchasedDataSource2.cache = new CacheModal(l, "");
                        }
                        batchesPurchasedDataSource2.cache.setTimestamp(System.currentTimeMillis());
                        if (!batchResponse6.getData().isEmpty()) {
                            batchesPurchasedDataSource2.cache.setData(new Gson().toJson(batchResponse6));
                        }
                        batchesPurchasedDataSource2.networkManager.getLoginManager().setCacheData("https://api.lessons.exampleep_programId_batch_purchased_" + batchesPurchasedDataSource2.pageNumber, new Gson().toJson(batchesPurchasedDataSource2.cache));
                        // batchLoaded is notified on every successful first page, then
                        // purchasedBatchesIsEmpty as well when the cached data is empty.
                        batchesPurchasedDataSource2.listener.batchLoaded();
                        if (batchesPurchasedDataSource2.isCachedDataEmpty(batchesPurchasedDataSource2.cache)) {
                            batchesPurchasedDataSource2.listener.purchasedBatchesIsEmpty();
                            Integer num27 = batchesPurchasedDataSource2.pageNumber;
                            batchesPurchasedDataSource2.pageNumber = Integer.valueOf(num27.intValue() + 1);
                            loadInitialCallback8.onResult(new ArrayList(), null, batchesPurchasedDataSource2.pageNumber);
                            return;
                        }
                        Integer num28 = batchesPurchasedDataSource2.pageNumber;
                        batchesPurchasedDataSource2.pageNumber = Integer.valueOf(num28.intValue() + 1);
                        BatchResponse fromJson16 = new Gson().fromJson(batchesPurchasedDataSource2.cache.getData(), BatchResponse.class);
                        loadInitialCallback8.onResult(fromJson16.getData(), null, batchesPurchasedDataSource2.pageNumber);
                        return;
                    } else if (batchResponse6.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchesPurchasedDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Later pages of video solutions for a book are delivered straight from the response
            // after pageNumber advances. There is no cache or lock flag.
            case 20:
                BookVideoSolDataSource bookVideoSolDataSource = (BookVideoSolDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback9 = (PageKeyedDataSource.LoadCallback) obj2;
                StudyMaterialResponse studyMaterialResponse = (StudyMaterialResponse) obj;
                if (studyMaterialResponse != null) {
                    if (studyMaterialResponse.getSuccess()) {
                        Integer num29 = bookVideoSolDataSource.pageNumber;
                        bookVideoSolDataSource.pageNumber = Integer.valueOf(num29.intValue() + 1);
                        loadCallback9.onResult(studyMaterialResponse.getData(), bookVideoSolDataSource.pageNumber);
                        return;
                    } else if (studyMaterialResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(bookVideoSolDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of book video solutions. The skeleton is hidden, and a null response
            // shows the generic error toast without calling the paging callback.
            case 21:
                BookVideoSolDataSource bookVideoSolDataSource2 = (BookVideoSolDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback9 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                StudyMaterialResponse studyMaterialResponse2 = (StudyMaterialResponse) obj;
                bookVideoSolDataSource2.skeletonView.hide();
                if (studyMaterialResponse2 == null) {
                    Toast.makeText(bookVideoSolDataSource2.activity, bookVideoSolDataSource2.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (studyMaterialResponse2.getSuccess()) {
                    // getData is checked for null before isEmpty, so a null list skips the empty
                    // notice but is still passed to onResult. An empty list triggers eBooksIsEmpty
                    // and is delivered too.
                    if (studyMaterialResponse2.getData() != null && studyMaterialResponse2.getData().isEmpty()) {
                        bookVideoSolDataSource2.listener.eBooksIsEmpty();
                    }
                    Integer num30 = bookVideoSolDataSource2.pageNumber;
                    bookVideoSolDataSource2.pageNumber = Integer.valueOf(num30.intValue() + 1);
                    loadInitialCallback9.onResult(studyMaterialResponse2.getData(), null, bookVideoSolDataSource2.pageNumber);
                    return;
                } else if (studyMaterialResponse2.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(bookVideoSolDataSource2.activity);
                    return;
                } else {
                    return;
                }
            // Later pages of bookmarked subjects are delivered straight from the response with the
            // next page number. Null responses and non-auth failures are ignored.
            case 22:
                BookmarkSubjectDataSource bookmarkSubjectDataSource = (BookmarkSubjectDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback10 = (PageKeyedDataSource.LoadCallback) obj2;
                SubjectListResponse subjectListResponse = (SubjectListResponse) obj;
                if (subjectListResponse != null) {
                    if (subjectListResponse.getSuccess()) {
                        Integer num31 = bookmarkSubjectDataSource.pageNumber;
                        bookmarkSubjectDataSource.pageNumber = Integer.valueOf(num31.intValue() + 1);
                        loadCallback10.onResult(subjectListResponse.getData(), bookmarkSubjectDataSource.pageNumber);
                        return;
                    } else if (subjectListResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(bookmarkSubjectDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of bookmarked subjects. This data source names its loader skeletonScreen
            // rather than skeletonView, and it is hidden before any check.
            case 23:
                BookmarkSubjectDataSource bookmarkSubjectDataSource2 = (BookmarkSubjectDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback10 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                SubjectListResponse subjectListResponse2 = (SubjectListResponse) obj;
                bookmarkSubjectDataSource2.skeletonScreen.hide();
                if (subjectListResponse2 == null) {
                    Toast.makeText(bookmarkSubjectDataSource2.activity, bookmarkSubjectDataSource2.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (subjectListResponse2.getSuccess()) {
                    // There is no empty-state notice, so an empty subject list reaches the paging
                    // list as an empty first page.
                    Integer num32 = bookmarkSubjectDataSource2.pageNumber;
                    bookmarkSubjectDataSource2.pageNumber = Integer.valueOf(num32.intValue() + 1);
                    loadInitialCallback10.onResult(subjectListResponse2.getData(), null, bookmarkSubjectDataSource2.pageNumber);
                    return;
                } else if (subjectListResponse2.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(bookmarkSubjectDataSource2.activity);
                    return;
                } else {
                    return;
                }
            // First page of chapters. The response is a SubjectListResponse, so chapters use the
            // same response type as subjects. It hides the skeleton, shows the toast on null, and
            // delivers with next key pageNumber + 1.
            case 24:
                ChaptersDataSource chaptersDataSource = (ChaptersDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback11 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                SubjectListResponse subjectListResponse3 = (SubjectListResponse) obj;
                chaptersDataSource.skeletonView.hide();
                if (subjectListResponse3 == null) {
                    Toast.makeText(chaptersDataSource.activity, chaptersDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (subjectListResponse3.getSuccess()) {
                    Integer num33 = chaptersDataSource.pageNumber;
                    chaptersDataSource.pageNumber = Integer.valueOf(num33.intValue() + 1);
                    loadInitialCallback11.onResult(subjectListResponse3.getData(), null, chaptersDataSource.pageNumber);
                    return;
                } else if (subjectListResponse3.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(chaptersDataSource.activity);
                    return;
                } else {
                    return;
                }
            // Later pages of chapters, with no caching: the response list is delivered with the
            // advanced page number, and null is ignored.
            case 25:
                ChaptersDataSource chaptersDataSource2 = (ChaptersDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback11 = (PageKeyedDataSource.LoadCallback) obj2;
                SubjectListResponse subjectListResponse4 = (SubjectListResponse) obj;
                if (subjectListResponse4 != null) {
                    if (subjectListResponse4.getSuccess()) {
                        Integer num34 = chaptersDataSource2.pageNumber;
                        chaptersDataSource2.pageNumber = Integer.valueOf(num34.intValue() + 1);
                        loadCallback11.onResult(subjectListResponse4.getData(), chaptersDataSource2.pageNumber);
                        return;
                    } else if (subjectListResponse4.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(chaptersDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of classroom topics, with a disk cache. pageFixed is cleared and the
            // skeleton hidden for every reply, before the null check.
            case 26:
                ClassroomTopicDataSource classroomTopicDataSource = (ClassroomTopicDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback12 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                BatchTopicsResponse batchTopicsResponse = (BatchTopicsResponse) obj;
                classroomTopicDataSource.pageFixed = false;
                classroomTopicDataSource.skeletonScreen.hide();
                if (batchTopicsResponse != null) {
                    if (batchTopicsResponse.getSuccess()) {
                        if (classroomTopicDataSource.cache == null) {
                            classroomTopicDataSource.cache = new CacheModal(l, "");
                        }
                        classroomTopicDataSource.cache.setTimestamp(System.currentTimeMillis());
                        if (!batchTopicsResponse.getData().isEmpty()) {
                            classroomTopicDataSource.cache.setData(new Gson().toJson(batchTopicsResponse));
                        }
                        // The topic key joins a fixed prefix with batch, subject and the current
                        // page before the increment, so topics are stored per subject page and not
                        // per topic or chapter.
                        classroomTopicDataSource.networkManager.getLoginManager()
                                .setCacheData("https://api.lessons.exampleep_programId_batch_topic_" + classroomTopicDataSource.batchId
                                + "_" + classroomTopicDataSource.subjectId + "_" + classroomTopicDataSource.pageNumber,
                                new Gson().toJson(classroomTopicDataSource.cache));
                        // No empty-state listener exists for topics; an empty cache just yields an
                        // empty first page with the next page number.
                        if (classroomTopicDataSource.isCachedDataEmpty(classroomTopicDataSource.cache)) {
                            Integer num35 = classroomTopicDataSource.pageNumber;
                            classroomTopicDataSource.pageNumber = Integer.valueOf(num35.intValue() + 1);
                            loadInitialCallback12.onResult(new ArrayList(), null, classroomTopicDataSource.pageNumber);
                            return;
                        }
                        Integer num36 = classroomTopicDataSource.pageNumber;
                        classroomTopicDataSource.pageNumber = Integer.valueOf(num36.intValue() + 1);
                        // The delivered list is parsed from the cached JSON, so it holds copies
                        // rather than the objects from the response.
                        BatchTopicsResponse fromJson17 = new Gson().fromJson(classroomTopicDataSource.cache.getData(), BatchTopicsResponse.class);
                        loadInitialCallback12.onResult(fromJson17.getData(), null, classroomTopicDataSource.pageNumber);
                        return;
                    } else if (batchTopicsResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(classroomTopicDataSource.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // Later pages of classroom topics follow the same steps as kind 26, without a
            // skeleton. pageFixed is cleared for every reply.
            case 27:
                ClassroomTopicDataSource classroomTopicDataSource2 = (ClassroomTopicDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback12 = (PageKeyedDataSource.LoadCallback) obj2;
                BatchTopicsResponse batchTopicsResponse2 = (BatchTopicsResponse) obj;
                classroomTopicDataSource2.pageFixed = false;
                if (batchTopicsResponse2 != null) {
                    if (batchTopicsResponse2.getSuccess()) {
                        if (classroomTopicDataSource2.cache == null) {
                            classroomTopicDataSource2.cache = new CacheModal(l, "");
                        }
                        classroomTopicDataSource2.cache.setTimestamp(System.currentTimeMillis());
                        if (!batchTopicsResponse2.getData().isEmpty()) {
                            classroomTopicDataSource2.cache.setData(new Gson().toJson(batchTopicsResponse2));
                        }
                        classroomTopicDataSource2.networkManager.getLoginManager()
                                .setCacheData("https://api.lessons.exampleep_programId_batch_topic_" + classroomTopicDataSource2.batchId
                                + "_" + classroomTopicDataSource2.subjectId + "_" + classroomTopicDataSource2.pageNumber,
                                new Gson().toJson(classroomTopicDataSource2.cache));
                        if (classroomTopicDataSource2.isCachedDataEmpty(classroomTopicDataSource2.cache)) {
                            Integer num37 = classroomTopicDataSource2.pageNumber;
                            classroomTopicDataSource2.pageNumber = Integer.valueOf(num37.intValue() + 1);
                            loadCallback12.onResult(new ArrayList(), classroomTopicDataSource2.pageNumber);
                            return;
                        }
                        Integer num38 = classroomTopicDataSource2.pageNumber;
                        classroomTopicDataSource2.pageNumber = Integer.valueOf(num38.intValue() + 1);
                        BatchTopicsResponse fromJson18 = new Gson().fromJson(classroomTopicDataSource2.cache.getData(), BatchTopicsResponse.class);
                        loadCallback12.onResult(fromJson18.getData(), classroomTopicDataSource2.pageNumber);
                        return;
                    } else if (batchTopicsResponse2.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(classroomTopicDataSource2.activity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            // First page of course concepts, with no disk cache. pageFixed is cleared and the
            // skeleton hidden first, and a null response shows the generic error toast.
            case 28:
                CourseConceptDataSource courseConceptDataSource = (CourseConceptDataSource) obj3;
                PageKeyedDataSource.LoadInitialCallback loadInitialCallback13 = (PageKeyedDataSource.LoadInitialCallback) obj2;
                CourseContentResponse courseContentResponse = (CourseContentResponse) obj;
                courseConceptDataSource.pageFixed = false;
                courseConceptDataSource.skeletonScreen.hide();
                if (courseContentResponse == null) {
                    Toast.makeText(courseConceptDataSource.activity, courseConceptDataSource.activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (courseContentResponse.getSuccess()) {
                    // The raw list goes into contentByPage under the page number before the
                    // increment, so it is stored even when it turns out to be empty.
                    courseConceptDataSource.contentByPage.put(courseConceptDataSource.pageNumber, courseContentResponse.getData());
                    Integer num40 = courseConceptDataSource.pageNumber;
                    courseConceptDataSource.pageNumber = Integer.valueOf(num40.intValue() + 1);
                    // The empty check uses size() == 0 on the same list after pageNumber has
                    // advanced. contentIsEmpty fires first, then the empty list is still delivered
                    // with a null previous key.
                    if (courseContentResponse.getData().size() == 0) {
                        courseConceptDataSource.listener.contentIsEmpty();
                    }
                    loadInitialCallback13.onResult(courseContentResponse.getData(), null, courseConceptDataSource.pageNumber);
                    return;
                } else if (courseContentResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(courseConceptDataSource.activity);
                    return;
                } else {
                    return;
                }
            // Handles kind 29, later pages of course concepts. pageFixed is cleared for every
            // reply, and a non-auth failure or null response ends without delivering anything.
            default:
                CourseConceptDataSource courseConceptDataSource2 = (CourseConceptDataSource) obj3;
                PageKeyedDataSource.LoadCallback loadCallback13 = (PageKeyedDataSource.LoadCallback) obj2;
                CourseContentResponse courseContentResponse2 = (CourseContentResponse) obj;
                courseConceptDataSource2.pageFixed = false;
                if (courseContentResponse2 != null) {
                    if (!courseContentResponse2.getSuccess()) {
                        if (courseContentResponse2.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(courseConceptDataSource2.activity);
                            return;
                        }
                        return;
                    }
                    // Stored under the current page before it advances: page 2's concepts go into
                    // contentByPage under 2 and are delivered with next key 3.
                    courseConceptDataSource2.contentByPage.put(courseConceptDataSource2.pageNumber, courseContentResponse2.getData());
                    Integer num42 = courseConceptDataSource2.pageNumber;
                    courseConceptDataSource2.pageNumber = Integer.valueOf(num42.intValue() + 1);
                    loadCallback13.onResult(courseContentResponse2.getData(), courseConceptDataSource2.pageNumber);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0 is used when the value observed is a prospect id; extra is the string used to create
     * a lead when that id is empty.
     */
    public ResponseObserver2(LoginActivity owner, String extra) {
        kind = 0;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The same activity has two constructors, told apart by the type of extra. A BatchFeeResponse
     * selects the cart-result handling of kind 1, and a String selects the referral handling of
     * kind 2.
     */
    public ResponseObserver2(BatchOrderSummaryActivity owner, BatchFeeResponse extra) {
        kind = 1;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * extra is stored as the applied referralCode when the server accepts it.
     */
    public ResponseObserver2(BatchOrderSummaryActivity owner, String extra) {
        kind = 2;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The QR data is passed to openVideoSolution on every non-auth outcome, even when the response
     * is null.
     */
    public ResponseObserver2(ScanQRActivity owner, QRDetailData extra) {
        kind = 3;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * For announcements, LoadCallback maps to kind 5 and LoadInitialCallback to kind 4. The
     * callback type, not the order of declaration, decides the kind, and several pairs below swap
     * numbering in the same way.
     */
    public ResponseObserver2(AnnouncementDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 5;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(AnnouncementDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 4;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The paired constructors for each data source differ only in the callback type, so overload
     * resolution picks the load-more kind or the initial kind from the static type of the
     * argument.
     */
    public ResponseObserver2(BatchExerciseDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 6;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchExerciseDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 7;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Notes use 9 for load-more and 8 for the initial page, the reverse of the exercise pair's
     * numbering.
     */
    public ResponseObserver2(BatchNotesDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 9;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchNotesDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 8;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchTestListDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 10;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchTestListDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 11;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchVideosDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 12;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchVideosDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 13;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchesAllDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 14;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchesAllDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 15;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Filtered batches use 17 for load-more and 16 for the initial page.
     */
    public ResponseObserver2(BatchesFilteredDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 17;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchesFilteredDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 16;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchesPurchasedDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 18;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BatchesPurchasedDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 19;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BookVideoSolDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 20;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BookVideoSolDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 21;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BookmarkSubjectDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 22;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(BookmarkSubjectDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 23;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Chapters use 25 for load-more and 24 for the initial page.
     */
    public ResponseObserver2(ChaptersDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 25;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(ChaptersDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 24;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Classroom topics use 27 for load-more and 26 for the initial page.
     */
    public ResponseObserver2(ClassroomTopicDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 27;
        this.owner = owner;
        this.extra = extra;
    }

    public ResponseObserver2(ClassroomTopicDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 26;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Kind 29 has no case label in onChanged and reaches the default branch. A new kind must get
     * its own case before default, or it will be handled as course-concept load-more and fail its
     * casts.
     */
    public ResponseObserver2(CourseConceptDataSource owner, PageKeyedDataSource.LoadCallback extra) {
        kind = 29;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Kind 28 is the last explicit case and handles the first page of course concepts.
     */
    public ResponseObserver2(CourseConceptDataSource owner, PageKeyedDataSource.LoadInitialCallback extra) {
        kind = 28;
        this.owner = owner;
        this.extra = extra;
    }
}
