/*
 * Routes LiveData results to whichever screen or notification flow subscribed, using one Observer
 * class for ten kinds of subscriber. Each constructor fixes an integer type and the object to act
 * on, and onChanged switches on that type to cast both the target and the emitted value. The
 * paged-list cases hand the list to an adapter. The response cases hide progress or skeleton
 * views, then fill the screen, move to login on an "Unauthorised Access" error, or show a toast.
 * The notification case reads static state in NotificationActions and may start follow-up requests
 * that other observer classes complete, so that state must be set before the campaign response
 * arrives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import com.google.gson.Gson;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.apps.baseActivity.BaseTestActivity;
import com.evdaren.network.response.CampaignData;
import com.evdaren.network.response.CampaignData2;
import com.evdaren.network.response.CampaignResponse;
import com.evdaren.network.response.ComparativeAnalysisData;
import com.evdaren.network.response.ComparativeAnalysisResponse;
import com.evdaren.network.response.ContentData2;
import com.evdaren.network.response.ExerciseId;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.PaymentInfoData;
import com.evdaren.network.response.PaymentInfoResponse;
import com.evdaren.network.response.PreferenceData;
import com.evdaren.network.response.PreferenceResponse;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.activity.feed.FeedDetail;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.FeedNewsAdapter;
import com.evdaren.physicswallah.dialog.BuyFromPointsDialog;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.feeds.NewsFragment;
import com.evdaren.physicswallah.fragments.offers.WalletFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSummaryComparativeFragment;
import com.evdaren.physicswallah.listener.NotificationActionListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.model.CourseCredential;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.NotificationActions;
import com.evdaren.physicswallah.viewmodel.ExtrasViewModel;
import com.evdaren.physicswallah.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xyz.evdaren.physicswala.R;

/**
 * Observer shared by several screens; {@code type} selects which response is handled
 * and {@code target} holds the screen (or notification type) it belongs to.
 */
public final class ResponseObserver9 implements Observer {
    /**
     * Selects the branch of onChanged and is set once by the constructor, to a value from 0 to 9.
     * Type 0 has no case of its own, so it falls to the default branch, which treats the target as
     * a ReferEarnActivity.
     */
    public final int type;
    /**
     * Holds the screen, adapter or notification action string that the chosen branch casts back to
     * its concrete class. Because type and target are always set together by one constructor, the
     * cast matches the branch.
     */
    public final Object target;

    /**
     * Type 0 handles the FAQ response; it has no case of its own and is served by the default
     * branch at the end of onChanged.
     */
    public ResponseObserver9(ReferEarnActivity referEarnActivity) {
        type = 0;
        target = referEarnActivity;
    }

    /**
     * Type 1 handles the payment gateway list, whose matching entry decides which order the
     * activity creates.
     */
    public ResponseObserver9(PaymentActivity paymentActivity) {
        type = 1;
        target = paymentActivity;
    }

    /**
     * Type 2 handles the share link for a news item; a null link means the request failed.
     */
    public ResponseObserver9(FeedNewsAdapter feedNewsAdapter) {
        type = 2;
        target = feedNewsAdapter;
    }

    /**
     * Type 3 handles a paged batch list that goes straight to the fragment's list adapter.
     */
    public ResponseObserver9(BatchesFragment batchesFragment) {
        type = 3;
        target = batchesFragment;
    }

    /**
     * Type 4 handles the join-class response, whose blocked members list may hide the chat input
     * for the current user.
     */
    public ResponseObserver9(LiveChatFragment liveChatFragment) {
        type = 4;
        target = liveChatFragment;
    }

    /**
     * Type 5 handles a paged list for the books fragment's adapter.
     */
    public ResponseObserver9(BooksFragment booksFragment) {
        type = 5;
        target = booksFragment;
    }

    /**
     * Type 6 handles a paged list for the news fragment's adapter.
     */
    public ResponseObserver9(NewsFragment newsFragment) {
        type = 6;
        target = newsFragment;
    }

    /**
     * Type 7 handles the preference response whose reward values fill the wallet screen.
     */
    public ResponseObserver9(WalletFragment walletFragment) {
        type = 7;
        target = walletFragment;
    }

    /**
     * Type 8 handles the comparative analysis response for a test summary.
     */
    public ResponseObserver9(TestSummaryComparativeFragment comparativeFragment) {
        type = 8;
        target = comparativeFragment;
    }

    /**
     * Type 9 holds the notification action name, which onChanged compares against fixed action
     * strings. Everything else this branch needs is read from static fields of NotificationActions
     * rather than from the target.
     */
    public ResponseObserver9(String notificationType) {
        type = 9;
        target = notificationType;
    }

    /**
     * Receives each value the observed LiveData emits. The response branches check for null before
     * use and treat it as a failed request, while the paged-list branches pass the value straight
     * to their adapter.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            case 1: {
                PaymentActivity paymentActivity = (PaymentActivity) target;
                PaymentInfoResponse paymentResponse = (PaymentInfoResponse) obj;
                int i5 = PaymentActivity.DEFAULT_VALUE;
                paymentActivity.getClass();
                // A null response ends the payment attempt with only the progress hidden and no
                // message shown.
                if (paymentResponse == null) {
                    paymentActivity.hideProgress();
                    return;
                }
                if (paymentResponse.getSuccess()) {
                    PaymentInfoData paymentInfo = null;
                    // Takes the first gateway entry whose name, lower-cased, equals "two", so
                    // "Two" and "TWO" also match. Any later matches are ignored, and the chosen
                    // entry's id is passed into the order call.
                    for (PaymentInfoData info : paymentResponse.getData()) {
                        if (info.getName().toLowerCase().equals("two")) {
                            paymentInfo = info;
                            break;
                        }
                    }
                    // With no matching gateway the order cannot be created, so the progress is
                    // hidden and a generic error toast is shown.
                    if (paymentInfo == null) {
                        paymentActivity.hideProgress();
                        Toast.makeText(paymentActivity, paymentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // BUY_STORE, VideoSolutionBaseClass and PACKAGE go through the store order.
                    // Any other flow creates the batch order with a fixed 1. Progress is
                    // left shown on both paths.
                    if (!paymentActivity.flowType.equals("BUY_STORE") && !paymentActivity.flowType.equals("VideoSolutionBaseClass")
                            && !paymentActivity.flowType.equals("PACKAGE")) {
                        // Batch flows pass the batch fee response held by the activity together
                        // with the chosen gateway id.
                        paymentActivity.createBatchOrder("RAZOR_PAY", paymentActivity.batchFeeResponse, paymentInfo.getId(), 1);
                        return;
                    }
                    // Store flows use the offer order, which needs only the gateway id.
                    paymentActivity.createOfferOrder("RAZOR_PAY", paymentInfo.getId());
                    return;
                }
                // Progress is hidden before either error outcome below.
                paymentActivity.hideProgress();
                // An "Unauthorised Access" message sends the user to login. Any other message is
                // shown to the user unchanged in a toast.
                if (paymentResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(paymentActivity);
                } else {
                    Toast.makeText(paymentActivity, paymentResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                FeedNewsAdapter newsAdapter = (FeedNewsAdapter) target;
                String shareLink = (String) obj;
                // A null link shows the generic error in a long toast. The other error toasts in
                // this observer are short.
                if (shareLink == null) {
                    Context context = newsAdapter.context;
                    Toast.makeText(context, context.getResources().getString(R.string.error_response), Toast.LENGTH_LONG).show();
                } else {
                    // The shared text is the blog share string with the link appended. The chooser
                    // dialog is titled with the choose_an_app string.
                    AppUtils.shareText(newsAdapter.context.getString(R.string.choose_an_app),
                            newsAdapter.context.getString(R.string.blog_share) + shareLink, newsAdapter.context);
                }
                return;
            }
            case 3:
                BatchesFragment batchesFragment = (BatchesFragment) target;
                PagedList pagedList = (PagedList) obj;
                // submitList hands over the new paged list, and notifyDataSetChanged then forces
                // the adapter to rebind every visible row.
                batchesFragment.batchesListAdapter.submitList(pagedList);
                batchesFragment.batchesListAdapter.notifyDataSetChanged();
                return;
            case 4:
                LiveChatFragment liveChatFragment = (LiveChatFragment) target;
                JoinClassResponse joinClassResponse = (JoinClassResponse) obj;
                int i = LiveChatFragment.DEFAULT_POSITION;
                liveChatFragment.getClass();
                // Only a successful response is used. A null or failed response leaves the chat as
                // it is and shows nothing.
                if (joinClassResponse != null && joinClassResponse.getSuccess()) {
                    // Blocked member ids are appended to failedMessages, so a repeated emission
                    // adds the same ids again. The contains check below still gives the same
                    // answer with duplicates.
                    liveChatFragment.failedMessages.addAll(joinClassResponse.getData().getBlockedMembers());
                    // If the logged-in user's id is blocked, the sending layout is hidden so the
                    // user cannot post. Nothing in this branch makes it visible again.
                    if (liveChatFragment.failedMessages.contains(liveChatFragment.networkManager.getLoginManager().getUserId())) {
                        liveChatFragment.sendingLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                BooksFragment booksFragment = (BooksFragment) target;
                PagedList pagedList2 = (PagedList) obj;
                // Same hand-off as the batches case: the books adapter receives the new list and
                // then rebinds fully.
                booksFragment.videoSolAdapter.submitList(pagedList2);
                booksFragment.videoSolAdapter.notifyDataSetChanged();
                return;
            case 6:
                NewsFragment newsFragment = (NewsFragment) target;
                PagedList pagedList3 = (PagedList) obj;
                // Same hand-off for the news adapter: submit the list, then force a full rebind.
                newsFragment.adapter.submitList(pagedList3);
                newsFragment.adapter.notifyDataSetChanged();
                return;
            case 7:
                WalletFragment walletFragment = (WalletFragment) target;
                PreferenceResponse prefResponse = (PreferenceResponse) obj;
                // The skeleton placeholders are hidden first, so every outcome below, including
                // null and error responses, stops the loading animation.
                walletFragment.v1Skeleton.hide();
                walletFragment.v2Skeleton.hide();
                walletFragment.l1Skeleton.hide();
                walletFragment.l2Skeleton.hide();
                // A null response shows the generic error toast and leaves the labels as they
                // were.
                if (prefResponse == null) {
                    Activity activity = walletFragment.activity;
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    return;
                } else if (prefResponse.getSuccess()) {
                    // The whole response is kept on the fragment. The placeholder backgrounds are
                    // then cleared from the four labels and both images so the real content shows.
                    walletFragment.preferenceResponse = prefResponse;
                    walletFragment.inviteTv.setBackgroundResource(0);
                    walletFragment.inviteFriendTv.setBackgroundResource(0);
                    walletFragment.editProfileTV.setBackgroundResource(0);
                    walletFragment.profileTv.setBackgroundResource(0);
                    walletFragment.v1.setBackgroundResource(0);
                    walletFragment.v2.setBackgroundResource(0);
                    // Each preference entry is matched by key, and unknown keys are skipped. If
                    // the same key appears twice, the later entry overwrites the texts set by the
                    // earlier one.
                    Iterator<PreferenceData> it = prefResponse.getData().iterator();
                    while (it.hasNext()) {
                        PreferenceData next = it.next();
                        if (next.getKey().equals("PointsPerRefer")) {
                            // Only entries typed "number", in any case, show their value; other
                            // types show zero points. For example, a value of 100 gives "+100" and
                            // "Earn upto 100 points/friend..." in the two labels.
                            if (next.getType().toLowerCase().equals("number")) {
                                walletFragment.inviteFriendPointTv.setText("+" + next.getValue());
                                walletFragment.inviteFriendTv.setText("Earn upto " + next.getValue() + " points/friend\nwhen the invite friends\ncomplete the tasks");
                            } else {
                                walletFragment.inviteFriendPointTv.setText("+0");
                                walletFragment.inviteFriendTv.setText("Earn upto 0 points/friend\nwhen the invite friends\ncomplete the tasks");
                            }
                        }
                        if (next.getKey().equals("ProfileCompleteReward")) {
                            if (next.getType().toLowerCase().equals("number")) {
                                walletFragment.profilePoint.setText("+" + next.getValue());
                                walletFragment.profileTv.setText("Fill in your basic information\n& earn " + next.getValue() + " points");
                                // Stores the reward as an int by cutting off any fractional part:
                                // a value of 25.0 becomes "25.0", then "25", then 25. If parsing
                                // still fails, the exception is ignored, the stored points stay
                                // unchanged and the labels above keep showing the value.
                                try {
                                    String str = "" + next.getValue();
                                    if (str.contains(".")) {
                                        str = str.substring(0, str.indexOf('.'));
                                    }
                                    walletFragment.networkManager.getLoginManager().profilePoints(Integer.parseInt(str));
                                } catch (Exception ignored) {
                                }
                            } else {
                                walletFragment.profilePoint.setText("+0");
                                walletFragment.profileTv.setText("Fill in your basic information\n& earn 0 points");
                            }
                        }
                        // The refer-and-earn message is built only from an entry typed "string".
                        // The user's mobile number is appended as the coupon code.
                        if (next.getKey().equals("MessageReferAndEarn") && next.getType().toLowerCase().equals("string")) {
                            walletFragment.walletMessage = next.getValue() + ". Use Coupon Code : " + walletFragment.networkManager.getLoginManager().getMobile();
                        }
                    }
                    // The gift images and fixed label texts are set after the loop, whichever keys
                    // were present.
                    walletFragment.v1.setImageResource(R.drawable.gift_2);
                    walletFragment.v2.setImageResource(R.drawable.gift_2);
                    walletFragment.inviteTv.setText(R.string.invite_friends);
                    walletFragment.editProfileTV.setText(R.string.edit_your_profile);
                    return;
                } else if (prefResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(walletFragment.activity);
                    return;
                } else {
                    return;
                }
            case 8:
                TestSummaryComparativeFragment comparativeFragment = (TestSummaryComparativeFragment) target;
                ComparativeAnalysisResponse res = (ComparativeAnalysisResponse) obj;
                int i2 = TestSummaryComparativeFragment.defaultTab;
                comparativeFragment.getClass();
                // A null result hides the progress and shows the generic error toast.
                if (res == null) {
                    comparativeFragment.baseActivity.hideProgress();
                    Toast.makeText(comparativeFragment.getActivity(), R.string.error_response, Toast.LENGTH_SHORT).show();
                    return;
                } else if (res.getSuccess()) {
                    comparativeFragment.baseActivity.hideProgress();
                    ComparativeAnalysisData data = res.getData();
                    // The result and average data are stored on the fragment before changeTab(0)
                    // is called, so the first tab is selected only once the new data is in place.
                    comparativeFragment.scoreData = data.getResult();
                    comparativeFragment.accuracyData = data.getAverage();
                    comparativeFragment.changeTab(0);
                    return;
                } else {
                    // Failures always hide the progress first. Only "Unauthorised Access" leads
                    // anywhere further, to the login screen.
                    comparativeFragment.baseActivity.hideProgress();
                    if (res.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(comparativeFragment.activity);
                        return;
                    }
                    return;
                }
            case 9:
                String notificationType = (String) target;
                CampaignResponse campaignResponse = (CampaignResponse) obj;
                // A null campaign response shows the generic error from the fragment activity and
                // hides the base activity's progress.
                if (campaignResponse == null) {
                    Activity activity2 = NotificationActions.fragmentActivity;
                    Toast.makeText(activity2, activity2.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    NotificationActions.baseActivity.hideProgress();
                    return;
                } else if (campaignResponse.getSuccess()) {
                    notificationType.getClass();
                    String batchId = "";
                    String scheduleId = "";
                    ExerciseId exerciseId = null;
                    String subjectId = "";
                    String subjectName = "";
                    String chapterId = "";
                    String chapterName = "";
                    String topic = "";
                    // Action names are matched exactly and case-sensitively. An action not listed
                    // here only hides the progress.
                    switch (notificationType) {
                        case "LIVE_CLASS":
                            // Each of the three ids is taken from the fetched campaign data first.
                            // If that is empty, the id comes from the campaign info held in
                            // NotificationActions, and it stays an empty string if neither has it.
                            NotificationActions.campaignData = campaignResponse.getData();
                            if (!TextUtils.isEmpty(NotificationActions.campaignData.getBatchId())) {
                                batchId = NotificationActions.campaignData.getBatchId();
                            } else {
                                CampaignData2 campaignData2 = NotificationActions.campaignInfo;
                                if (campaignData2 != null && !TextUtils.isEmpty(campaignData2.getBatchId())) {
                                    batchId = NotificationActions.campaignInfo.getBatchId();
                                }
                            }
                            if (!TextUtils.isEmpty(NotificationActions.campaignData.getBatchSubjectId())) {
                                subjectId = NotificationActions.campaignData.getBatchSubjectId();
                            } else {
                                CampaignData2 campaignData22 = NotificationActions.campaignInfo;
                                if (campaignData22 != null && !TextUtils.isEmpty(campaignData22.getBatchSubjectId())) {
                                    subjectId = NotificationActions.campaignInfo.getBatchSubjectId();
                                }
                            }
                            if (!TextUtils.isEmpty(NotificationActions.campaignData.getScheduleId())) {
                                scheduleId = NotificationActions.campaignData.getScheduleId();
                            } else {
                                CampaignData2 campaignData23 = NotificationActions.campaignInfo;
                                if (campaignData23 != null && !TextUtils.isEmpty(campaignData23.getScheduleId())) {
                                    scheduleId = NotificationActions.campaignInfo.getScheduleId();
                                }
                            }
                            // All three ids are needed. For example, a batch id and a subject id
                            // with no schedule id anywhere end with the error toast instead of the
                            // schedule lookup.
                            if (TextUtils.isEmpty(batchId) || TextUtils.isEmpty(subjectId) || TextUtils.isEmpty(scheduleId)) {
                                NotificationActions.baseActivity.hideProgress();
                                Toast.makeText(NotificationActions.baseActivity, NotificationActions.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Recent schedules for the batch and subject are requested, and
                                // ResponseObserver8 receives them along with the schedule, batch
                                // and subject ids to finish the flow.
                                NotificationActions.networkManager.getBatchCallManager().getRecentSchedules(batchId, subjectId).observe(NotificationActions.fragmentActivity, new ResponseObserver8(scheduleId, batchId, subjectId));
                                return;
                            }
                        case "BUY_ITEM":
                            NotificationActions.campaignData = campaignResponse.getData();
                            // Without a package there is nothing to buy, so only the progress is
                            // hidden and no message is shown.
                            if (NotificationActions.campaignData.getPackageId() == null) {
                                NotificationActions.baseActivity.hideProgress();
                                return;
                            }
                            NotificationActions.baseActivity.hideProgress();
                            // The package is serialised with Gson and passed as the store data,
                            // with the store type set to PACKAGE.
                            Intent putExtra = new Intent(NotificationActions.fragmentActivity, BuyStore.class).putExtra("storeType", "PACKAGE").putExtra("storeData", new Gson().toJson(NotificationActions.campaignData.getPackageId()));
                            NotificationActions.fragmentActivity.startActivity(putExtra);
                            return;
                        case "OPEN_NEWS":
                        case "OPEN_FEEDS":
                            // Progress is hidden before the checks, so the hideProgress calls in
                            // the early returns below repeat it.
                            NotificationActions.campaignData = campaignResponse.getData();
                            NotificationActions.baseActivity.hideProgress();
                            CampaignData campaignData = NotificationActions.campaignData;
                            if (campaignData == null) {
                                NotificationActions.baseActivity.hideProgress();
                                return;
                            } else if (campaignData.getTypeId() == null) {
                                NotificationActions.baseActivity.hideProgress();
                                return;
                            } else {
                                // Any registered listener's dialog is dismissed before the detail
                                // screen opens with the item's id and type.
                                NotificationActionListener notificationActionListener = NotificationActions.notificationActionListener;
                                if (notificationActionListener != null) {
                                    notificationActionListener.dismissDialog();
                                }
                                Intent putExtra2 = new Intent(NotificationActions.fragmentActivity, FeedDetail.class).putExtra("newsId", NotificationActions.campaignData.getTypeId().get_id()).putExtra("type", NotificationActions.campaignData.getTypeId().getType());
                                NotificationActions.fragmentActivity.startActivity(putExtra2);
                                return;
                            }
                        case "START_TEST":
                            NotificationActions.campaignData = campaignResponse.getData();
                            // Both a test category and a test are needed; without either, the
                            // progress is hidden and the error toast below is shown.
                            if (NotificationActions.campaignData.getTestCategory() != null && NotificationActions.campaignData.getTestId() != null) {
                                // The test view model is scoped to the fragment activity and
                                // stored in NotificationActions for the status request further
                                // down.
                                NotificationActions.testViewModel = (TestViewModel) new ViewModelProvider(NotificationActions.fragmentActivity).get(TestViewModel.class);
                                String testId = NotificationActions.campaignData.getTestId().get_id();
                                if (NotificationActions.campaignData.getTestId() != null) {
                                    // Paid test that has not been bought yet
                                    if ((NotificationActions.campaignData.getTestId().isPurchased() != null ? !NotificationActions.campaignData.getTestId().isPurchased().booleanValue() : false) && NotificationActions.campaignData.getTestId().getPrice() != 0.0f) {
                                        // Reached only for a test that is not bought and has a
                                        // nonzero price; a null purchase flag counts as bought and
                                        // goes to the status check. For example, price 49 with
                                        // purchased false opens the points dialog when points are
                                        // accepted, and the store otherwise.
                                        if (NotificationActions.campaignData.getTestId().isAvailableFromPoints()) {
                                            BuyFromPointsDialog newInstance = BuyFromPointsDialog.newInstance(NotificationActions.campaignData.getTestId().getPrice(), NotificationActions.campaignData.getTestId().get_id(), NotificationActions.campaignData.getTestId().isAvailableFromPoints(), NotificationActions.campaignData.getTestCategory().getName(), "TEST_CATEGORY", NotificationActions.campaignData.getTestId().getCategoryId());
                                            // The dialog is added with commitAllowingStateLoss, so
                                            // the commit does not throw if the activity state has
                                            // already been saved.
                                            NotificationActions.fragmentActivity.getSupportFragmentManager().beginTransaction().add(newInstance, "BuyFromPoints").commitAllowingStateLoss();
                                            return;
                                        }
                                        // Otherwise the category's test details are fetched, with
                                        // the fragment activity cast to BaseTestActivity to show
                                        // its progress bar. StoreBuyObserver receives the result.
                                        String categoryId = NotificationActions.campaignData.getTestId().getCategoryId();
                                        TestViewModel testViewModel = (TestViewModel) new ViewModelProvider(NotificationActions.fragmentActivity).get(TestViewModel.class);
                                        ((BaseTestActivity) NotificationActions.fragmentActivity).showProgressBar("Opening Store");
                                        testViewModel.getTestDetails(NotificationActions.networkManager.getLoginManager().getProgramId(), categoryId).observe(NotificationActions.fragmentActivity, StoreBuyObserver.INSTANCE);
                                        return;
                                    }
                                    // Free or already bought tests record the main screen as the
                                    // entry point and then request the test status.
                                    NotificationActions.networkManager.getLoginManager().setTestEntryPoint("mainActivity");
                                    // The key handed to ResponseObserver7 is the test name
                                    // followed directly by its id. For example, name "Mock" and id
                                    // "a1" give "Mocka1".
                                    String testKey = NotificationActions.campaignData.getTestId().getName() + NotificationActions.campaignData.getTestId().get_id();
                                    ((BaseTestActivity) NotificationActions.fragmentActivity).showProgressBar("Checking Test Status");
                                    NotificationActions.testViewModel.getTestStatus(NotificationActions.fragmentActivity, testId).observe(NotificationActions.fragmentActivity, new ResponseObserver7(testKey, testId));
                                    return;
                                }
                                return;
                            }
                            NotificationActions.baseActivity.hideProgress();
                            Toast.makeText(NotificationActions.baseActivity, NotificationActions.fragmentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                            return;
                        case "START_EXERCISE":
                            // The campaign data is stored first; a missing content id then ends
                            // the flow with the error toast.
                            NotificationActions.campaignData = campaignResponse.getData();
                            if (NotificationActions.campaignData.getContentId() == null) {
                                Activity activity3 = NotificationActions.fragmentActivity;
                                Toast.makeText(activity3, activity3.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The exercise is read only from the first content entry. A missing or
                            // empty content list, or a first entry without an exercise, leaves it
                            // null and ends with the error toast.
                            if (NotificationActions.campaignData.getContentId().getContent() != null && !NotificationActions.campaignData.getContentId().getContent().isEmpty() && ((ContentData2) NotificationActions.campaignData.getContentId().getContent().get(0)).getExerciseId() != null) {
                                exerciseId = ((ContentData2) NotificationActions.campaignData.getContentId().getContent().get(0)).getExerciseId();
                            }
                            ExerciseId exerciseId2 = exerciseId;
                            if (exerciseId2 == null) {
                                Activity activity4 = NotificationActions.fragmentActivity;
                                Toast.makeText(activity4, activity4.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Subject, chapter and topic values start as empty strings and are
                            // replaced only by non-empty values, so the calls below never receive
                            // null for them.
                            if (NotificationActions.campaignData.getSubject() != null) {
                                if (!TextUtils.isEmpty(NotificationActions.campaignData.getSubject().get_id())) {
                                    subjectId = NotificationActions.campaignData.getSubject().get_id();
                                }
                                if (!TextUtils.isEmpty(NotificationActions.campaignData.getSubject().getName())) {
                                    subjectName = NotificationActions.campaignData.getSubject().getName();
                                }
                            }
                            if (NotificationActions.campaignData.getChapter() != null) {
                                if (!TextUtils.isEmpty(NotificationActions.campaignData.getChapter().get_id())) {
                                    chapterId = NotificationActions.campaignData.getChapter().get_id();
                                }
                                if (!TextUtils.isEmpty(NotificationActions.campaignData.getChapter().getName())) {
                                    chapterName = NotificationActions.campaignData.getChapter().getName();
                                }
                            }
                            if (!TextUtils.isEmpty(NotificationActions.campaignData.getTopicId())) {
                                topic = NotificationActions.campaignData.getTopicId();
                            }
                            ((ExtrasViewModel) new ViewModelProvider(NotificationActions.fragmentActivity).get(ExtrasViewModel.class)).complete(subjectId, chapterId, topic, NotificationActions.campaignData.getContentId().get_id());
                            // Before this, complete is called on the extras view model with the
                            // content id. The exercise is then started, and CreateOrderObserver
                            // receives the exercise together with the subject and chapter ids and
                            // names.
                            NotificationActions.baseActivity.showProgressBar("Preparing Exercise");
                            ((TestViewModel) new ViewModelProvider(NotificationActions.fragmentActivity).get(TestViewModel.class)).startExercise(NotificationActions.fragmentActivity, exerciseId2.get_id()).observe(NotificationActions.fragmentActivity, new CreateOrderObserver(exerciseId2, subjectId, chapterId, subjectName, chapterName));
                            return;
                        case "START_LECTURE":
                            // Progress is hidden up front because the lecture opens in the player
                            // without another request.
                            NotificationActions.baseActivity.hideProgress();
                            CampaignData data2 = campaignResponse.getData();
                            NotificationActions.campaignData = data2;
                            // A missing content id shows the error toast; the player needs it both
                            // for the credential and for playback.
                            if (data2.getContentId() == null) {
                                Activity activity5 = NotificationActions.fragmentActivity;
                                Toast.makeText(activity5, activity5.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (data2.getSubject() != null) {
                                if (!TextUtils.isEmpty(data2.getSubject().get_id())) {
                                    subjectId = data2.getSubject().get_id();
                                }
                                if (!TextUtils.isEmpty(data2.getSubject().getName())) {
                                    subjectName = data2.getSubject().getName();
                                }
                            }
                            if (data2.getChapter() != null) {
                                if (!TextUtils.isEmpty(data2.getChapter().get_id())) {
                                    chapterId = data2.getChapter().get_id();
                                }
                                if (!TextUtils.isEmpty(data2.getChapter().getName())) {
                                    chapterName = data2.getChapter().getName();
                                }
                            }
                            if (!TextUtils.isEmpty(data2.getTopicId())) {
                                topic = data2.getTopicId();
                            }
                            // The content title fills both of the last two credential fields.
                            CourseCredential credential = new CourseCredential(subjectId, chapterId, topic, data2.getContentId().get_id(), subjectName, chapterName, data2.getContentId().getTitle(), data2.getContentId().getTitle());
                            NotificationActionListener notificationActionListener2 = NotificationActions.notificationActionListener;
                            if (notificationActionListener2 != null) {
                                notificationActionListener2.dismissDialog();
                            }
                            // The listener's dialog, if any, is dismissed first. The player then
                            // opens the content with a callback holding the credential.
                            MyPlayer.playVideo(NotificationActions.fragmentActivity, data2.getContentId(), new CourseCredentialCallback(credential));
                            return;
                        case "OPEN_NOTES":
                            NotificationActions.baseActivity.hideProgress();
                            NotificationActions.campaignData = campaignResponse.getData();
                            // External storage read and write permissions are requested before the
                            // notes open. The campaign data is stored just above, so it is in
                            // place when the shared permission listener is called.
                            TedPermission.with(NotificationActions.fragmentActivity).setPermissionListener(NotificationActions.permissionListener).setDeniedMessage(NotificationActions.fragmentActivity.getString(R.string.reject_permission)).setPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").check();
                            return;
                        default:
                            NotificationActions.baseActivity.hideProgress();
                            return;
                    }
                } else {
                    // A failed campaign response shows the server's message unchanged and then
                    // hides the progress.
                    Toast.makeText(NotificationActions.fragmentActivity, campaignResponse.getError().getMessage(), Toast.LENGTH_SHORT).show();
                    NotificationActions.baseActivity.hideProgress();
                    return;
                }
            default:
                ReferEarnActivity referEarnActivity = (ReferEarnActivity) target;
                FAQResponse faqResponse = (FAQResponse) obj;
                int i4 = ReferEarnActivity.DEFAULT_POSITION;
                referEarnActivity.getClass();
                // A null FAQ response only swaps the skeleton for the terms icon and shows no
                // message.
                if (faqResponse == null) {
                    referEarnActivity.skeletonScreen.hide();
                    referEarnActivity.tncIv.setVisibility(View.VISIBLE);
                    return;
                } else if (faqResponse.getSuccess()) {
                    // A new cache entry starts with timestamp 0 and Gson's empty JSON list "[]".
                    // An existing entry is reused, so earlier FAQ data survives.
                    if (referEarnActivity.cacheModal == null) {
                        referEarnActivity.cacheModal = new CacheModal(0L, new Gson().toJson(new ArrayList()));
                    }
                    referEarnActivity.cacheModal.setTimestamp(System.currentTimeMillis());
                    // An empty FAQ list keeps the cached data, so the screen keeps the last saved
                    // questions. Only new non-empty data replaces them.
                    if (!faqResponse.getData().isEmpty()) {
                        referEarnActivity.cacheModal.setData(new Gson().toJson(faqResponse.getData()));
                    }
                    // Empty cache data yields an empty list. Otherwise the JSON is parsed back
                    // into a list using the type from FaqListToken.
                    if (TextUtils.isEmpty(referEarnActivity.cacheModal.getData())) {
                        referEarnActivity.faqList = new ArrayList();
                    } else {
                        referEarnActivity.faqList = (List) new Gson().fromJson(referEarnActivity.cacheModal.getData(), new FaqListToken(referEarnActivity).getType());
                    }
                    // The entry, with its fresh timestamp, is saved under a fixed cache key, so
                    // each successful response overwrites the same record.
                    referEarnActivity.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_faq_611ce1218828b700180843b2", new Gson().toJson(referEarnActivity.cacheModal));
                    referEarnActivity.skeletonScreen.hide();
                    referEarnActivity.tncIv.setVisibility(View.VISIBLE);
                    return;
                } else if (faqResponse.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(referEarnActivity);
                    return;
                } else {
                    return;
                }
        }
    }
}
