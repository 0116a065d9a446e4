/*
 * Routes LiveData results for many screens, adapters and paging sources through one Observer. Each
 * constructor fixes `kind` and stores the receiver in `target`, plus extra data in `argument` for
 * the two-argument forms. onChanged switches on `kind` and casts all three to the types that
 * branch expects. Most branches share one shape: a null value counts as a failed request and
 * usually hides progress or shows the generic error toast. A false success flag is checked for
 * "Unauthorised Access" to send the user to login, and success updates stored state, feeds a
 * paging callback or opens the next screen.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evdaren.network.managers.NetworkManager;
import com.evdaren.network.models.ChapterFilterModel;
import com.evdaren.network.response.BatchTopicContentData;
import com.evdaren.network.response.Content;
import com.evdaren.network.response.CourseContentResponse;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.EnquiryIssuesResponse;
import com.evdaren.network.response.ExerciseIds;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.Option;
import com.evdaren.network.response.ProgramData;
import com.evdaren.network.response.QBankContent;
import com.evdaren.network.response.QBankContentData;
import com.evdaren.network.response.QBankContentResponse;
import com.evdaren.network.response.QBankListData;
import com.evdaren.network.response.QBankListResponse;
import com.evdaren.network.response.Question;
import com.evdaren.network.response.Questions;
import com.evdaren.network.response.Solution;
import com.evdaren.network.response.StartExerciseResponse;
import com.evdaren.network.response.StartTestResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.SubjectListData;
import com.evdaren.network.response.SubjectListResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestCategoryData;
import com.evdaren.network.response.TestCategoryResponse;
import com.evdaren.network.response.TestListResponse;
import com.evdaren.network.response.UpdateProgramResponse;
import com.evdaren.network.response.UserActivityResponse;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.LoginActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.SignUpActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.datasource.QbankChaptersDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankContentDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankExerciseDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankSubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.QbankTopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.SubjectDataSource;
import com.evdaren.physicswallah.activity.datasource.TestCategoryDataSource;
import com.evdaren.physicswallah.activity.datasource.TestListDataSource;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.UserActivityDataSource;
import com.evdaren.physicswallah.activity.extras.BookmarksSubjectActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.qbank.QBankChapterListActivity;
import com.evdaren.physicswallah.activity.qbank.QBankQuestionsActivity;
import com.evdaren.physicswallah.activity.quiz.QuizQuestionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesDetailsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesListActivity;
import com.evdaren.physicswallah.adapter.BatchExerciseAdapter;
import com.evdaren.physicswallah.adapter.BookmarksSubjectAdapter;
import com.evdaren.physicswallah.adapter.ClassContentExerciseAdapter;
import com.evdaren.physicswallah.adapter.EnquiryAdapter;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.adapter.FeedListAdapter;
import com.evdaren.physicswallah.adapter.QBankContentListAdapter;
import com.evdaren.physicswallah.adapter.QbankCategoryAdapter;
import com.evdaren.physicswallah.adapter.ReferFAQAdapter;
import com.evdaren.physicswallah.adapter.TestCategoryAdapter;
import com.evdaren.physicswallah.dialog.BuyCourseDialog;
import com.evdaren.physicswallah.dialog.NoDataDialogClass;
import com.evdaren.physicswallah.dialog.ThankYouDialog;
import com.evdaren.physicswallah.fcm.TopicNotification;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;
import com.evdaren.physicswallah.fragments.login.LoginFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.base.CommonJWPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;
import com.evdaren.physicswallah.utils.HBPaymentUtils;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import xyz.evdaren.physicswala.R;

public final class ResponseObserver implements Observer {
    /**
     * The object each branch acts on, cast to the type its constructor accepted; pairing a `kind`
     * with a different target type would fail with a ClassCastException when a value arrives.
     */
    public final Object target;
    /**
     * Set once per constructor and never changed afterwards; it selects the case in onChanged,
     * with values from 0 to 42.
     */
    public final int kind;
    /**
     * Per-request data the handler needs alongside the response, set by the two-argument
     * constructors (kinds 13 to 42). It is a paging callback, a skeleton view, a program, a test
     * id, or the item that was tapped, depending on `kind`; the one-argument ones leave it null.
     */
    public Object argument;

    @Override
    public final void onChanged(Object value) {
        // Fallback question number for kinds 36 and 38 when the response names no last-visited
        // question, so the quiz then opens at question 1.
        int firstQuestion = 1;
        // Every case ends in a return, so exactly one branch runs for each delivered value.
        switch (kind) {
            case 0: {
                BaseActivity loginActivity = (LoginActivity) this.target;
                String leadId = (String) value;
                // TextUtils.isEmpty is true for both null and empty text, so neither replaces a
                // previously stored prospect id; such a value is only logged.
                if (!TextUtils.isEmpty(leadId)) {
                    Log.d("check", "recieve  update: ");
                    Log.d("====", "save lead=====: " + leadId);
                    loginActivity.networkManager.getLoginManager().setProspectId(leadId);
                } else {
                    Log.d("====", "lead empty: " + leadId);
                }

                return;
            }
            case 1: {
                HardBookDetailActivity bookActivity = (HardBookDetailActivity) this.target;
                // A null value and an unsuccessful response end the same way, with progress hidden
                // and the error toast shown. Only success continues to checkAddress, and that path
                // leaves the progress indicator as it is.
                if (value == null) {
                    bookActivity.hideProgress();
                    Toast.makeText(bookActivity, bookActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (!((SuccessResponse) value).getSuccess()) {
                    bookActivity.hideProgress();
                    Toast.makeText(bookActivity, bookActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    bookActivity.checkAddress();
                }

                return;
            }
            case 2: {
                ReferEarnActivity referActivity = (ReferEarnActivity) this.target;
                if (value == null) {
                    // Even when the FAQ request produced nothing, loadTncFaqs still runs. An
                    // unsuccessful response, by contrast, stops in this branch without calling it.
                    referActivity.loadTncFaqs();
                } else {
                    FAQResponse response = (FAQResponse) value;
                    FaqListToken token;
                    if (!response.getSuccess()) {
                        if (response.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(referActivity);
                        }
                    } else {
                        // The cache model is created on first use with the JSON of an empty list.
                        // That text is not empty, so the parse below yields an empty list rather
                        // than taking the empty-text path.
                        if (referActivity.cacheModal == null) {
                            referActivity.cacheModal = new CacheModal(0L, (new Gson()).toJson(new ArrayList()));
                        }

                        // The timestamp is refreshed on every successful response, but the cached
                        // data is replaced only when the server list is non-empty. An empty reply
                        // therefore keeps showing the previously cached FAQs under a fresh
                        // timestamp.
                        referActivity.cacheModal.setTimestamp(System.currentTimeMillis());
                        if (!response.getData().isEmpty()) {
                            referActivity.cacheModal.setData((new Gson()).toJson(response.getData()));
                        }

                        // Cache data that is null or empty text would not parse into a list, so it
                        // becomes an empty list directly. Otherwise FaqListToken supplies the
                        // generic list type that Gson needs for the parse.
                        if (TextUtils.isEmpty(referActivity.cacheModal.getData())) {
                            referActivity.secondFaqList = new ArrayList();
                        } else {
                            token = new FaqListToken(referActivity);
                            Type type = token.getType();
                            referActivity.secondFaqList = (List) (new Gson()).fromJson(referActivity.cacheModal.getData(), type);
                        }

                        referActivity.faqRcv.setLayoutManager(new LinearLayoutManager(referActivity));
                        // A new adapter over `secondFaqList` is built on each successful response
                        // and replaces any earlier one on the RecyclerView.
                        RecyclerView.Adapter<ReferFAQAdapter.OptionsVH> adapter = new ReferFAQAdapter(referActivity, referActivity.secondFaqList);
                        referActivity.faqRcv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // The whole cache model, timestamp included, is written back as JSON under
                        // a fixed key, so the stored copy matches what was just shown. Only after
                        // that does loadTncFaqs run.
                        referActivity.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_faq_611ce0fd6f2636001196494e", (new Gson()).toJson(referActivity.cacheModal));
                        referActivity.loadTncFaqs();
                    }
                }

                return;
            }
            case 3: {
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                if (value == null) {
                    paymentActivity.hideProgress();
                    Toast.makeText(paymentActivity, paymentActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    CreateOrderResponse response = (CreateOrderResponse) value;
                    // Progress is hidden on both the success and the failure path. On success the
                    // order id is kept on the activity before the status decides the next step.
                    if (response.getSuccess()) {
                        paymentActivity.hideProgress();
                        paymentActivity.orderId = response.getData().get_id();
                        String orderText = response.getData().getStatus();
                        // The status is lower-cased before the comparison, so any capitalisation
                        // of the pre-order status shows the non-cancellable thank-you dialog and a
                        // toast instead of starting payment.
                        if (orderText.toLowerCase().equals("pre_order")) {
                            DialogFragment fragment = ThankYouDialog.newInstance(paymentActivity.bookId);
                            fragment.setCancelable(false);
                            fragment.show(paymentActivity.getSupportFragmentManager(), "ThankYouDialog");
                            Toast.makeText(paymentActivity, "Pre ordered Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            // Every status other than the pre-order one starts the payment flow in
                            // HBPaymentUtils with the order's response payload and the tag
                            // "PaymentActivity".
                            HBPaymentUtils.startPayTmPayment(paymentActivity, paymentActivity, "PaymentActivity", response.getData().getResponse());
                        }
                    } else {
                        paymentActivity.hideProgress();
                        // Only the exact unauthorised message redirects to login; any other error
                        // text is shown to the user as it came.
                        if (response.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(paymentActivity);
                        } else {
                            Toast.makeText(paymentActivity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                return;
            }
            case 4: {
                FeedBlogAdapter blogAdapter = (FeedBlogAdapter) this.target;
                String shareLink = (String) value;
                // A null link means the share-link request produced nothing and a long error toast
                // appears. Otherwise the link is appended to the blog share text and offered
                // through the app chooser.
                if (shareLink == null) {
                    Toast.makeText(blogAdapter.context, blogAdapter.context.getResources().getString(R.string.error_response), Toast.LENGTH_LONG).show();
                } else {
                    AppUtils.shareText(blogAdapter.context.getString(R.string.choose_an_app), blogAdapter.context.getString(R.string.blog_share) + shareLink, blogAdapter.context);
                }

                return;
            }
            case 5: {
                LiveChatFragment chatFragment = (LiveChatFragment) this.target;
                JoinClassResponse response = (JoinClassResponse) value;
                // With no join response the fragment leaves the screen through the activity's
                // onBackPressed.
                if (response == null) {
                    chatFragment.activity.onBackPressed();
                } else if (response.getSuccess()) {
                    // On success the joined class id is stored and both flags are set to true
                    // before connectSocket runs. Failed messages then restart as an empty list,
                    // and room info for `conversationId` is observed by a ResponseObserver9 bound
                    // to this fragment.
                    chatFragment.leaveClassId = response.getData().get_id();
                    chatFragment.shouldReconnect = chatFragment.isSending = Boolean.TRUE;
                    chatFragment.connectSocket();
                    chatFragment.failedMessages = new ArrayList();
                    chatFragment.batchViewModel.getRoomInfo(chatFragment.conversationId).observe(chatFragment, new ResponseObserver9(chatFragment));
                } else {
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(chatFragment.activity);
                    }

                    // isSending is cleared for every unsuccessful response, whether or not it
                    // redirected to login; a null response went back instead and leaves it
                    // unchanged.
                    chatFragment.isSending = Boolean.FALSE;
                }

                return;
            }
            case 6: {
                BooksFragment booksFragment = (BooksFragment) this.target;
                PagedList pagedList = (PagedList) value;
                // A full notifyDataSetChanged follows submitList, so every row is rebound rather
                // than relying on the list diff alone. The PagedList is passed through unchecked,
                // null included.
                booksFragment.hardBooksAdapter.submitList(pagedList);
                booksFragment.hardBooksAdapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                FeedChatFragment feedChatFragment = (FeedChatFragment) this.target;
                FeedChatResponse response = (FeedChatResponse) value;
                // Progress is hidden before the outcome is checked, so it disappears for null,
                // failed and successful responses alike. Failures other than the unauthorised one
                // show nothing further.
                feedChatFragment.hideProgress();
                if (response == null) {
                    Toast.makeText(feedChatFragment.activity, feedChatFragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // A successful post reloads the comments from the source rather than adding
                    // the new one locally.
                    feedChatFragment.loadComments();
                } else {
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(feedChatFragment.activity);
                    }

                }

                return;
            }
            case 8: {
                FeedListAdapter listAdapter = (FeedListAdapter) this.target;
                PagedList pagedList = (PagedList) value;
                // Same as kind 6, for the feed list adapter.
                listAdapter.submitList(pagedList);
                listAdapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                // Progress is hidden for every outcome before anything else.
                loginFragment.hideProgress();
                if (value == null) {
                    Toast.makeText(loginFragment.activity, "Some error occurred, try again later", Toast.LENGTH_SHORT).show();
                } else {
                    SuccessResponse response = (SuccessResponse) value;
                    if (response.getSuccess()) {
                        // LoginCountdownTimer is built with 30000 ms and 1000 ms, started, and
                        // kept on the fragment, then the hosting activity moves to fragment 1. The
                        // cast requires the fragment to live inside a LoginActivity.
                        loginFragment.countDownTimer = (new LoginCountdownTimer(loginFragment, 30000L, 1000L)).start();
                        Toast.makeText(loginFragment.activity, "OTP sent successfully", Toast.LENGTH_SHORT).show();
                        LoginActivity loginActivity = (LoginActivity) loginFragment.activity;
                        loginActivity.addFragment(1);
                    } else if (response.getError() == null) {
                        Toast.makeText(loginFragment.activity, loginFragment.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(loginFragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.getError().getMessage().equals("User does not exist")) {
                            Intent intent = new Intent(loginFragment.activity, SignUpActivity.class);
                            intent.putExtra("type", LoginFragment.mobileArg);
                            intent.putExtra("data", LoginFragment.sourceArg);
                            // setFlags replaces any flags set earlier; the same raw value is used
                            // for the MainActivity launch in kind 34.
                            intent.setFlags(268468224);
                            loginFragment.startActivity(intent);
                        }
                    }
                }

                return;
            }
            case 10: {
                FeedCommentAdapter commentAdapter = (FeedCommentAdapter) this.target;
                PagedList pagedList = (PagedList) value;
                // Same as kind 6, for the comment adapter.
                commentAdapter.submitList(pagedList);
                commentAdapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                CommonJWPlayerBase player = (CommonJWPlayerBase) this.target;
                JoinClassResponse response = (JoinClassResponse) value;
                // Only a successful join records the chat class id on the player; null and failed
                // responses leave it untouched.
                if (response != null && response.getSuccess()) {
                    player.chatClassId = response.getData().get_id();
                }

                return;
            }
            // Kinds 13 to 42 come from the two-argument constructors. Each data-source branch hands
            // a page to its callback only on success. On a null or failed response the callback is
            // never invoked, so no page is delivered for that load. Only the exact message
            // "Unauthorised Access" triggers the login redirect. Any other error message is ignored
            // silently in the paging branches.
            case 13: {
                QbankChaptersDataSource source = (QbankChaptersDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                QBankListResponse response = (QBankListResponse) value;
                // The skeleton is hidden on every outcome of the initial load, so the placeholder
                // goes away even when no page is delivered.
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // The empty notice fires before the callback, and the empty page is still
                    // passed to onResult.
                    if (new ArrayList<>(response.getData()).isEmpty()) {
                        source.listener.contentIsEmpty();
                    }
                    // The page counter is advanced before it is handed on, so the callback receives the
                    // key of the next page. Example: `pageNumber` is 1 when the first page arrives, becomes
                    // 2, and 2 is passed as the next key.
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    // A null previous key tells the paging library that nothing precedes the first
                    // page, so it never asks for a load before it.
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 14: {
                QbankChaptersDataSource source = (QbankChaptersDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                QBankListResponse response = (QBankListResponse) value;
                // The append branches (14, 15, 21, 30, 31) neither hide a skeleton nor show a
                // toast on null. They also touch no lock flag; they only advance the counter on
                // success.
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 15: {
                QbankContentDataSource source = (QbankContentDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                QBankContentResponse response = (QBankContentResponse) value;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 16: {
                QbankContentDataSource source = (QbankContentDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                QBankContentResponse response = (QBankContentResponse) value;
                // Kind 16 mirrors kind 13 for question-bank content: skeleton hidden first, empty
                // notice before delivery, counter advanced before it is passed on.
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    if (new ArrayList<>(response.getData()).isEmpty()) {
                        source.listener.contentIsEmpty();
                    }
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 17: {
                QbankExerciseDataSource source = (QbankExerciseDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                CourseContentResponse response = (CourseContentResponse) value;
                // `pageLocked` is cleared before the outcome is checked, so a null or failed response
                // still allows the next load to start.
                source.pageLocked = false;
                if (response != null) {
                    if (response.getSuccess()) {
                        // The page is cached under its own number before the counter moves on.
                        // Example: loading page 3 stores it at key 3, then passes 4 as the next
                        // key.
                        source.pagesCache.put(source.pageNumber, response.getData());
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 18: {
                QbankExerciseDataSource source = (QbankExerciseDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                CourseContentResponse response = (CourseContentResponse) value;
                source.pageLocked = false;
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // Unlike kind 16, this branch caches the page and advances the counter before
                    // the empty check, which reads size() on the list itself.
                    source.pagesCache.put(source.pageNumber, response.getData());
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    if (response.getData().size() == 0) {
                        source.listener.contentIsEmpty();
                    }
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 19: {
                QbankSubjectDataSource source = (QbankSubjectDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                QBankListResponse response = (QBankListResponse) value;
                // Same lock release and cache-then-advance order as kind 17, so a failed subject
                // append does not block the next one.
                source.pageLocked = false;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pagesCache.put(source.pageNumber, response.getData());
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 20: {
                QbankSubjectDataSource source = (QbankSubjectDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                QBankListResponse response = (QBankListResponse) value;
                source.pageLocked = false;
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // `dataLoaded` is set only on success. A null or failed initial load leaves it
                    // unchanged.
                    source.dataLoaded = true;
                    if (new ArrayList<>(response.getData()).isEmpty()) {
                        // This source reports an empty first page through testIsEmpty rather than
                        // contentIsEmpty.
                        source.listener.testIsEmpty();
                    }
                    source.pagesCache.put(source.pageNumber, response.getData());
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 21: {
                QbankTopicsDataSource source = (QbankTopicsDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 22: {
                QbankTopicsDataSource source = (QbankTopicsDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    response.getPaginate().getTotalCount();
                    // Kind 22 neither caches pages nor touches a lock; it only advances the
                    // counter and delivers the page.
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 23: {
                SubjectDataSource source = (SubjectDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                // Kinds 23 and 24 both clear `pageLocked` first. The initial load also sets
                // `dataLoaded` and caches the page, but unlike kind 20 it has no empty-list
                // notice.
                source.pageLocked = false;
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    source.dataLoaded = true;
                    source.pagesCache.put(source.pageNumber, response.getData());
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 24: {
                SubjectDataSource source = (SubjectDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                source.pageLocked = false;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pagesCache.put(source.pageNumber, response.getData());
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 25: {
                TestCategoryDataSource source = (TestCategoryDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                TestCategoryResponse response = (TestCategoryResponse) value;
                // The test sources use `pageNumberLocked` and `loadedPages` where the other
                // sources use `pageLocked` and `pagesCache`. The category source reports through
                // `context` rather than an activity.
                source.pageNumberLocked = false;
                source.skeletonView.hide();
                if (response == null) {
                    Context context = source.context;
                    Toast.makeText(context, context.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    source.dataLoaded = true;
                    if (new ArrayList<>(response.getData()).isEmpty()) {
                        source.testListener.testIsEmpty();
                    }
                    source.loadedPages.put(source.pageNumber, response.getData());
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.context);
                }
                return;
            }
            case 26: {
                TestCategoryDataSource source = (TestCategoryDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                TestCategoryResponse response = (TestCategoryResponse) value;
                source.pageNumberLocked = false;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.loadedPages.put(source.pageNumber, response.getData());
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.context);
                    }
                }
                return;
            }
            case 27: {
                TestListDataSource source = (TestListDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                TestListResponse response = (TestListResponse) value;
                // Same unlock, cache and advance order as kind 26, for the test list.
                source.pageNumberLocked = false;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.loadedPages.put(source.pageNumber, response.getData());
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 28: {
                TestListDataSource source = (TestListDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                TestListResponse response = (TestListResponse) value;
                source.pageNumberLocked = false;
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // This initial load caches and advances but sets no `dataLoaded` flag and
                    // gives no empty notice.
                    source.loadedPages.put(source.pageNumber, response.getData());
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 29: {
                TopicsDataSource source = (TopicsDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                source.skeletonView.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    response.getPaginate().getTotalCount();
                    // Same shape as kind 22: counter only, with no cache and no lock.
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    callback.onResult(response.getData(), null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 30: {
                TopicsDataSource source = (TopicsDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 31: {
                UserActivityDataSource source = (UserActivityDataSource) this.target;
                PageKeyedDataSource.LoadCallback callback = (PageKeyedDataSource.LoadCallback) this.argument;
                UserActivityResponse response = (UserActivityResponse) value;
                if (response != null) {
                    if (response.getSuccess()) {
                        source.pageNumber = source.pageNumber.intValue() + 1;
                        callback.onResult(response.getData(), source.pageNumber);
                    } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(source.activity);
                    }
                }
                return;
            }
            case 32: {
                UserActivityDataSource source = (UserActivityDataSource) this.target;
                PageKeyedDataSource.LoadInitialCallback callback = (PageKeyedDataSource.LoadInitialCallback) this.argument;
                UserActivityResponse response = (UserActivityResponse) value;
                source.skeletonScreen.hide();
                if (response == null) {
                    Activity activity = source.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    response.getPaginate().getTotalCount();
                    source.pageNumber = source.pageNumber.intValue() + 1;
                    // The data is copied once, and that copy both drives the empty check and is
                    // the list onResult receives.
                    ArrayList activities = new ArrayList<>(response.getData());
                    if (activities.isEmpty()) {
                        source.profileActivityListener.profileActivityIsEmpty();
                    }
                    callback.onResult(activities, null, source.pageNumber);
                } else if (response.getError().getMessage().equals("Unauthorised Access")) {
                    AppUtils.moveToLogin(source.activity);
                }
                return;
            }
            case 33: {
                ContactUs activity = (ContactUs) this.target;
                SkeletonView skeleton = (SkeletonView) this.argument;
                EnquiryIssuesResponse response = (EnquiryIssuesResponse) value;
                // The skeleton passed at construction is hidden for every outcome. Only a
                // successful response builds a new enquiry adapter with the current selected
                // index, stores it on the activity and attaches it.
                skeleton.hide();
                if (response != null && response.getSuccess()) {
                    EnquiryAdapter adapter = activity.enquiryAdapter = new EnquiryAdapter((ArrayList) response.getData(), activity,
                            activity.selectedEnquiryIndex, activity);
                    activity.enquiryRcv.setAdapter(adapter);
                    activity.enquiryAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 34: {
                SetProfileActivity activity = (SetProfileActivity) this.target;
                ProgramData program = (ProgramData) this.argument;
                UpdateProgramResponse response = (UpdateProgramResponse) value;
                // Progress is hidden first, whatever the outcome.
                activity.hideProgress();
                if (response == null) {
                    Toast.makeText(activity, activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    String programId = response.getData().getProgramId();
                    // The value returned by setProgramId is the topic unsubscribed below. Because
                    // subscribing comes after unsubscribing, the user still ends up subscribed
                    // when both ids are the same.
                    String previousProgramId = activity.networkManager.getLoginManager().setProgramId(programId);
                    // The program name comes from `argument`, the program picked before the
                    // request, not from the response.
                    activity.networkManager.getLoginManager().setProgramName(program.getName());
                    TopicNotification.unsubscribeFromTopic(previousProgramId);
                    TopicNotification.subscribeToTopic(programId);
                    activity.networkManager.getLoginManager().setWalletPoints(response.getData().getWallet());
                    activity.networkManager.getLoginManager().setTotalWalletPoints(response.getData().getTotalRewards());
                    // MainActivity is restarted with the static type and data values and the same
                    // raw flag value as the sign-up launch in kind 9.
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtra("type", SetProfileActivity.intentType);
                    intent.putExtra("data", SetProfileActivity.intentData);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } else {
                    // In this branch every error message, the unauthorised one included, is only
                    // shown as a toast; there is no login redirect.
                    com.evdaren.network.response.Error error = response.getError();
                    Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 35: {
                TestSeriesInstructionsActivity activity = (TestSeriesInstructionsActivity) this.target;
                String testId = (String) this.argument;
                StartTestResponse response = (StartTestResponse) value;
                // Progress is hidden on null and on failure but not on success, where
                // saveQuestions takes over.
                if (response == null) {
                    activity.hideProgress();
                } else if (response.getSuccess()) {
                    // The test data is stored under `testId` before the questions are passed on,
                    // both as JSON and as the parsed data.
                    activity.networkManager.getLoginManager().setTestData(testId, response.getData());
                    activity.saveQuestions(new Gson().toJson(response.getData()), testId, response.getData());
                } else {
                    activity.hideProgress();
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(activity);
                        // The unauthorised toast is shown after the login redirect has been
                        // requested.
                        Toast.makeText(activity, "Unauthorised Access", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 36: {
                BatchExerciseAdapter adapter = (BatchExerciseAdapter) this.target;
                BatchTopicContentData content = (BatchTopicContentData) this.argument;
                StartExerciseResponse response = (StartExerciseResponse) value;
                if (response == null) {
                    adapter.baseActivity.hideProgress();
                } else if (response.getSuccess()) {
                    // The quiz resumes at the last-visited question when the response names one,
                    // found by AppUtils.getQuestionNumber over the question list. A null or empty
                    // id falls back to `firstQuestion`.
                    int questionNumber = !TextUtils.isEmpty(response.getData().getDetails().getLastVisitedQuestionId())
                            ? AppUtils.getQuestionNumber(response.getData().getQuestions(),
                            response.getData().getDetails().getLastVisitedQuestionId()) : firstQuestion;
                    (adapter.intent = new Intent(adapter.activity, QuizQuestionsActivity.class))
                            .putExtra("exerciseName", ((ExerciseIds) content.getExerciseIds().get(0)).getTitle());
                    // Exercise name and id both come from the first exercise entry and its first
                    // content item, so the tapped content must hold at least one of each.
                    adapter.intent.putExtra("exerciseId",
                            ((Content) ((ExerciseIds) content.getExerciseIds().get(0)).getContent().get(0))
                            .getExerciseId());
                    adapter.intent.putExtra("testMappingId", response.getData().getDetails().get_id());
                    adapter.intent.putExtra("currQuestNo", questionNumber);
                    // The questions are stored under the exercise id before the quiz activity is
                    // started.
                    adapter.networkManager.getLoginManager()
                            .setQuestions(((Content) ((ExerciseIds) content.getExerciseIds().get(0)).getContent().get(0))
                            .getExerciseId(), response.getData().getQuestions());
                    // The quiz is started before any image URLs are gathered, so image saving
                    // begins after navigation has been requested.
                    adapter.activity.startActivity(adapter.intent);
                    adapter.baseActivity.hideProgress();
                    String exerciseId = ((Content) ((ExerciseIds) content.getExerciseIds().get(0)).getContent().get(0))
                            .getExerciseId();
                    List<Questions> questions = response.getData().getQuestions();
                    // `urls` and `fileNames` grow together, one pair per image, so index i in one
                    // matches index i in the other. Example: a question with its own image, a
                    // first-solution image and two option images adds four pairs.
                    ArrayList<String> urls = new ArrayList<>();
                    ArrayList<String> fileNames = new ArrayList<>();
                    for (int index = 0; index < questions.size(); index++) {
                        Question question = questions.get(index).getQuestion();
                        if (question.getImageId() != null) {
                            // Each URL is the image's base URL followed by its key. Each file name
                            // is the image id plus ".png".
                            String url = question.getImageId().getBaseUrl() + question.getImageId().getKey();
                            String fileName = question.getImageId().get_id() + ".png";
                            urls.add(url);
                            fileNames.add(fileName);
                        }
                        // Only the first solution entry is checked for an image, and the size test
                        // keeps get(0) from running on an empty list.
                        if (question.getSolutionDescription().size() != 0
                                && ((Solution) question.getSolutionDescription().get(0)).getImageId() != null) {
                            String url = ((Solution) question.getSolutionDescription().get(0)).getImageId()
                                    .getBaseUrl()
                                    + ((Solution) question.getSolutionDescription().get(0)).getImageId().getKey();
                            String fileName = ((Solution) question.getSolutionDescription().get(0)).getImageId().get_id()
                                    + ".png";
                            urls.add(url);
                            fileNames.add(fileName);
                        }
                        // Every option is scanned; options without an image add nothing.
                        for (int optionIndex = 0; optionIndex < question.getOptions().size(); optionIndex++) {
                            if (((Option) question.getOptions().get(optionIndex)).getImageId() != null) {
                                String url = ((Option) question.getOptions().get(optionIndex)).getImageId().getBaseUrl()
                                        + ((Option) question.getOptions().get(optionIndex)).getImageId().getKey();
                                String fileName = ((Option) question.getOptions().get(optionIndex)).getImageId().get_id() + ".png";
                                urls.add(url);
                                fileNames.add(fileName);
                            }
                        }
                    }
                    // All pairs go to the download listener in one call, together with the
                    // exercise id.
                    adapter.downloadListener.saveImages(urls, fileNames, exerciseId);
                } else {
                    adapter.baseActivity.hideProgress();
                    // A failed start shows the server message in a NoDataDialogClass titled
                    // "QBank", with the window background set to colour 0, which is fully
                    // transparent in ARGB. A null response only hides progress and shows no
                    // dialog.
                    Dialog dialog = new NoDataDialogClass(adapter.activity, "QBank", response.getError().getMessage());
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                return;
            }
            case 37: {
                BookmarksSubjectAdapter adapter = (BookmarksSubjectAdapter) this.target;
                SubjectListData subject = (SubjectListData) this.argument;
                SubjectListResponse response = (SubjectListResponse) value;
                // Null or failed responses do nothing in this branch.
                if (response != null && response.getSuccess()) {
                    ArrayList<ChapterFilterModel> filters = new ArrayList<>();
                    for (int index = 0; index < response.getData().size(); index++) {
                        // Each returned item becomes an unselected filter with its id and name.
                        // The list is stored under the tapped subject's id before
                        // BookmarksSubjectActivity opens with that subject's id, name and image
                        // JSON.
                        filters.add(new ChapterFilterModel(false,
                                ((SubjectListData) response.getData().get(index)).get_id(),
                                ((SubjectListData) response.getData().get(index)).getName()));
                    }
                    adapter.networkManager.getLoginManager().setFilterData(subject.get_id(), filters);
                    Intent intent = new Intent(adapter.context, BookmarksSubjectActivity.class);
                    intent.putExtra("subjectId", subject.get_id());
                    intent.putExtra("subjectName", subject.getName());
                    intent.putExtra("imageData", new Gson().toJson(subject.getImage()));
                    adapter.context.startActivity(intent);
                }
                return;
            }
            case 38: {
                ClassContentExerciseAdapter adapter = (ClassContentExerciseAdapter) this.target;
                ExerciseIds exercise = (ExerciseIds) this.argument;
                StartExerciseResponse response = (StartExerciseResponse) value;
                if (response == null) {
                    adapter.baseActivity.hideProgress();
                } else if (response.getSuccess()) {
                    // Same flow as kind 36, except the exercise is the single ExerciseIds from
                    // `argument`, whose first content item supplies the exercise id.
                    int questionNumber = !TextUtils.isEmpty(response.getData().getDetails().getLastVisitedQuestionId())
                            ? AppUtils.getQuestionNumber(response.getData().getQuestions(),
                            response.getData().getDetails().getLastVisitedQuestionId()) : firstQuestion;
                    (adapter.intent = new Intent(adapter.activity, QuizQuestionsActivity.class)).putExtra("exerciseName", exercise.getTitle());
                    adapter.intent.putExtra("exerciseId", ((Content) exercise.getContent().get(0)).getExerciseId());
                    adapter.intent.putExtra("testMappingId", response.getData().getDetails().get_id());
                    adapter.intent.putExtra("currQuestNo", questionNumber);
                    adapter.networkManager.getLoginManager()
                            .setQuestions(((Content) exercise.getContent().get(0)).getExerciseId(),
                            response.getData().getQuestions());
                    adapter.activity.startActivity(adapter.intent);
                    adapter.baseActivity.hideProgress();
                    String exerciseId = ((Content) exercise.getContent().get(0)).getExerciseId();
                    List<Questions> questions = response.getData().getQuestions();
                    ArrayList<String> urls = new ArrayList<>();
                    ArrayList<String> fileNames = new ArrayList<>();
                    for (int index = 0; index < questions.size(); index++) {
                        Question question = questions.get(index).getQuestion();
                        if (question.getImageId() != null) {
                            String url = question.getImageId().getBaseUrl() + question.getImageId().getKey();
                            String fileName = question.getImageId().get_id() + ".png";
                            urls.add(url);
                            fileNames.add(fileName);
                        }
                        if (question.getSolutionDescription().size() != 0
                                && ((Solution) question.getSolutionDescription().get(0)).getImageId() != null) {
                            String url = ((Solution) question.getSolutionDescription().get(0)).getImageId()
                                    .getBaseUrl()
                                    + ((Solution) question.getSolutionDescription().get(0)).getImageId().getKey();
                            String fileName = ((Solution) question.getSolutionDescription().get(0)).getImageId().get_id()
                                    + ".png";
                            urls.add(url);
                            fileNames.add(fileName);
                        }
                        for (int optionIndex = 0; optionIndex < question.getOptions().size(); optionIndex++) {
                            if (((Option) question.getOptions().get(optionIndex)).getImageId() != null) {
                                String url = ((Option) question.getOptions().get(optionIndex)).getImageId().getBaseUrl()
                                        + ((Option) question.getOptions().get(optionIndex)).getImageId().getKey();
                                String fileName = ((Option) question.getOptions().get(optionIndex)).getImageId().get_id() + ".png";
                                urls.add(url);
                                fileNames.add(fileName);
                            }
                        }
                    }
                    adapter.downloadListener.saveImages(urls, fileNames, exerciseId);
                } else {
                    adapter.baseActivity.hideProgress();
                    Dialog dialog = new NoDataDialogClass(adapter.activity, "QBank", response.getError().getMessage());
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                }
                return;
            }
            case 39:
                onQBankExerciseStarted(value);
                return;
            case 40: {
                QbankCategoryAdapter adapter = (QbankCategoryAdapter) this.target;
                QBankListData category = (QBankListData) this.argument;
                StoreDetailResponse response = (StoreDetailResponse) value;
                // A null response hides progress and shows the error toast by resource id.
                if (response == null) {
                    adapter.activity.hideProgress();
                    Toast.makeText(adapter.context, R.string.error_response, Toast.LENGTH_SHORT).show();
                } else if (response.getSuccess()) {
                    // The tapped category is saved before either screen opens. Without store data
                    // the chapter list opens; with it, the details screen receives the store and
                    // image JSON and entry point "qBank".
                    adapter.networkManager.getLoginManager().setQBankCategoryData(category);
                    if (response.getData() == null) {
                        adapter.activity.hideProgress();
                        Intent intent = new Intent(adapter.context, QBankChapterListActivity.class);
                        adapter.context.startActivity(intent);
                    } else {
                        adapter.activity.hideProgress();
                        Intent intent = new Intent(adapter.context, TestSeriesDetailsActivity.class);
                        intent.putExtra("storeData", new Gson().toJson(response.getData()));
                        intent.putExtra("imageData", new Gson().toJson(category.getImageId()));
                        intent.putExtra("entryPoint", "qBank");
                        adapter.context.startActivity(intent);
                    }
                } else {
                    adapter.activity.hideProgress();
                    // The two message checks are separate ifs. "No package found" opens the
                    // chapter list just as a successful reply without data does, saving the
                    // category as well.
                    if (response.getError().getMessage().equals("No package found")) {
                        Intent intent = new Intent(adapter.context, QBankChapterListActivity.class);
                        adapter.networkManager.getLoginManager().setQBankCategoryData(category);
                        adapter.context.startActivity(intent);
                    }
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(adapter.context);
                    }
                }
                return;
            }
            case 41:
                onTestCategoryStoreLoaded(value);
                return;
            // Kind 42, from the `BuyCourseDialog` constructor.
            case 42:
                onPaymentVerified(value);
                return;
            // Among the kinds the constructors set, only kind 12 reaches this branch, since every
            // other value from 0 to 42 has its own case.
            default: {
                BatchBookBaseClass batchActivity = (BatchBookBaseClass) this.target;
                SuccessResponse response = (SuccessResponse) value;
                if (response == null) {
                    batchActivity.hideProgress();
                    Toast.makeText(batchActivity, batchActivity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                } else {
                    // A 400 error status is treated like success: progress is hidden and nothing
                    // else happens, so no toast or login redirect follows.
                    if (response.getSuccess() || response.getError().getStatus() == 400) {
                        batchActivity.hideProgress();
                        return;
                    }
                    // Any other error hides progress, and only the unauthorised message leads
                    // anywhere.
                    batchActivity.hideProgress();
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchActivity);
                    }
                }

            }
        }
    }

    /**
     * The one-argument constructors cover kinds 0 to 12, and their declaration order differs from
     * their numbers. For example, FeedCommentAdapter gets 10 and FeedListAdapter gets 8, so match
     * each constructor to its case by number.
     */
    public ResponseObserver(final LoginActivity target) {
        super();
        this.kind = 0;
        this.target = target;
    }

    public ResponseObserver(final HardBookDetailActivity target) {
        super();
        this.kind = 1;
        this.target = target;
    }

    public ResponseObserver(final ReferEarnActivity target) {
        super();
        this.kind = 2;
        this.target = target;
    }

    public ResponseObserver(final PaymentActivity target) {
        super();
        this.kind = 3;
        this.target = target;
    }

    public ResponseObserver(final FeedBlogAdapter target) {
        super();
        this.kind = 4;
        this.target = target;
    }

    public ResponseObserver(final FeedCommentAdapter target) {
        super();
        this.kind = 10;
        this.target = target;
    }

    public ResponseObserver(final FeedListAdapter target) {
        super();
        this.kind = 8;
        this.target = target;
    }

    public ResponseObserver(final LiveChatFragment target) {
        super();
        this.kind = 5;
        this.target = target;
    }

    public ResponseObserver(final BooksFragment target) {
        super();
        this.kind = 6;
        this.target = target;
    }

    public ResponseObserver(final FeedChatFragment target) {
        super();
        this.kind = 7;
        this.target = target;
    }

    public ResponseObserver(final LoginFragment target) {
        super();
        this.kind = 9;
        this.target = target;
    }

    public ResponseObserver(final CommonJWPlayerBase target) {
        super();
        this.kind = 11;
        this.target = target;
    }

    /**
     * Kind 12 has no case label of its own and is served by the default branch of onChanged.
     */
    public ResponseObserver(final BatchBookBaseClass target) {
        super();
        this.kind = 12;
        this.target = target;
    }

    /**
     * Each data source has a pair of constructors, one for the initial-load callback and one for
     * the append callback, and the callback type alone decides the kind.
     */
    public ResponseObserver(QbankChaptersDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 13;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankChaptersDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 14;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankContentDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 15;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankContentDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 16;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankExerciseDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 17;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankExerciseDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 18;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankSubjectDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 19;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankSubjectDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 20;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankTopicsDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 21;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(QbankTopicsDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 22;
        this.target = dataSource;
        this.argument = callback;
    }

    /**
     * The kind numbers do not follow the parameter order. For `SubjectDataSource`, the append
     * callback is 24 and the initial callback is 23. `TestCategoryDataSource` (26/25) and
     * `TopicsDataSource` (30/29) are swapped the same way. Keep each number in step with its
     * `case`, not with its neighbours.
     */
    public ResponseObserver(SubjectDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 24;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(SubjectDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 23;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(TestCategoryDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 26;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(TestCategoryDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 25;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(TestListDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 27;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(TestListDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 28;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(TopicsDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 30;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(TopicsDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 29;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(UserActivityDataSource dataSource, PageKeyedDataSource.LoadCallback callback) {
        this.kind = 31;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(UserActivityDataSource dataSource, PageKeyedDataSource.LoadInitialCallback callback) {
        this.kind = 32;
        this.target = dataSource;
        this.argument = callback;
    }

    public ResponseObserver(ContactUs activity, SkeletonView skeleton) {
        this.kind = 33;
        this.target = activity;
        this.argument = skeleton;
    }

    public ResponseObserver(SetProfileActivity activity, ProgramData program) {
        this.kind = 34;
        this.target = activity;
        this.argument = program;
    }

    /**
     * `testId` later keys the stored test data and is passed to saveQuestions in kind 35.
     */
    public ResponseObserver(TestSeriesInstructionsActivity activity, String testId) {
        this.kind = 35;
        this.target = activity;
        this.argument = testId;
    }

    public ResponseObserver(BatchExerciseAdapter adapter, BatchTopicContentData content) {
        this.kind = 36;
        this.target = adapter;
        this.argument = content;
    }

    public ResponseObserver(BookmarksSubjectAdapter adapter, SubjectListData subject) {
        this.kind = 37;
        this.target = adapter;
        this.argument = subject;
    }

    public ResponseObserver(ClassContentExerciseAdapter adapter, ExerciseIds exercise) {
        this.kind = 38;
        this.target = adapter;
        this.argument = exercise;
    }

    /**
     * Kind 39 is handled by onQBankExerciseStarted rather than inline in the switch.
     */
    public ResponseObserver(QBankContentListAdapter adapter, QBankContentData content) {
        this.kind = 39;
        this.target = adapter;
        this.argument = content;
    }

    public ResponseObserver(QbankCategoryAdapter adapter, QBankListData category) {
        this.kind = 40;
        this.target = adapter;
        this.argument = category;
    }

    /**
     * Kind 41 is handled by onTestCategoryStoreLoaded.
     */
    public ResponseObserver(TestCategoryAdapter adapter, TestCategoryData category) {
        this.kind = 41;
        this.target = adapter;
        this.argument = category;
    }

    // Kind 42 runs the payment handler.
    public ResponseObserver(BuyCourseDialog dialog, CreateOrderResponse order) {
        this.kind = 42;
        this.target = dialog;
        this.argument = order;
    }

    /**
     * Handles kind 39, the question-bank counterpart of kinds 36 and 38. It picks the last-visited
     * question or question 1 and opens QBankQuestionsActivity with the subject, chapter and bank
     * names held by the adapter. The questions are stored under the exercise id, then image file
     * names are collected for each question image and first solution image.
     */
    private final void onQBankExerciseStarted(Object value) {
        QBankContentListAdapter adapter = (QBankContentListAdapter) this.target;
        QBankContentData content = (QBankContentData) this.argument;
        StartExerciseResponse response = (StartExerciseResponse) value;
        if (response == null) {
            // Progress here goes through the adapter's `progressHandler` rather than an activity.
            adapter.progressHandler.hideProgress();
        } else if (response.getSuccess()) {
            // LastVisitedQuestion.isMissing chooses between the number computed by
            // QuestionNumber.ofLastVisited and the literal 1; this path does not read
            // `firstQuestion`.
            int questionNumber = !LastVisitedQuestion.isMissing(response)
                    ? QuestionNumber.ofLastVisited(response, response.getData().getQuestions()) : 1;
            (adapter.intent = new Intent(adapter.context, QBankQuestionsActivity.class)).putExtra("exerciseName", content.getTitle());
            adapter.intent.putExtra("exerciseId", ((QBankContent) content.getContent().get(0)).getExerciseId());
            adapter.intent.putExtra("testMappingId", response.getData().getDetails().get_id());
            adapter.intent.putExtra("currQuestNo", questionNumber);
            adapter.intent.putExtra("subjectId", adapter.subjectId);
            adapter.intent.putExtra("chapterId", adapter.chapterId);
            adapter.intent.putExtra("chapterName", adapter.chapterName);
            adapter.intent.putExtra("qBankName", adapter.qBankName);
            adapter.networkManager.getLoginManager()
                    .setQuestions(((QBankContent) content.getContent().get(0)).getExerciseId(),
                    response.getData().getQuestions());
            adapter.context.startActivity(adapter.intent);
            adapter.progressHandler.hideProgress();
            String exerciseId = ((QBankContent) content.getContent().get(0)).getExerciseId();
            List<Questions> questions = response.getData().getQuestions();
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<String> fileNames = new ArrayList<>();
            // Unlike kinds 36 and 38, option images are not gathered here; only the question image
            // and the first solution image are considered.
            for (int index = 0; index < questions.size(); index++) {
                Question question = questions.get(index).getQuestion();
                if (question.getImageId() != null) {
                    String url = QuestionImageUrl.of(question, new StringBuilder());
                    // `urls` and the built URL are handed to the helper, and its returned file
                    // name is appended to `fileNames`; this method never adds to `urls` itself.
                    fileNames.add(QuestionImageHelper.appendImageId(question, new StringBuilder(), ".png", urls, url));
                }
                if (question.getSolutionDescription().size() != 0
                        && ((Solution) question.getSolutionDescription().get(0)).getImageId() != null) {
                    StringBuilder urlBuilder = new StringBuilder();
                    // The solution URL is built in one shared StringBuilder in two steps, base
                    // then key, and a separate builder produces the file name.
                    String url = SolutionImageKey.appendTo((Solution) SolutionImageUrl.appendBase(
                            (Solution) question.getSolutionDescription().get(0), urlBuilder, question, 0), urlBuilder);
                    StringBuilder nameBuilder = new StringBuilder();
                    fileNames.add(SolutionImageFile.collect((Solution) question.getSolutionDescription().get(0),
                            nameBuilder, ".png", urls, url));
                }
            }
            // Saving goes through the adapter's `imageDb`, keyed by the exercise id.
            adapter.imageDb.saveImages(urls, fileNames, exerciseId);
        } else {
            adapter.progressHandler.hideProgress();
            NoDataDialogClass dialog = new NoDataDialogClass(adapter.context, "QBank", response.getError().getMessage());
            // A failure shows the server message in a NoDataDialogClass titled "QBank", passed
            // with its window and 0 to WindowDialogShower.
            WindowDialogShower.show(dialog.getWindow(), 0, dialog);
        }
    }

    /**
     * Handles kind 41, mirroring kind 40 for test series. On success it saves the tapped category
     * and sets the entry point to "testSeries". It then opens TestSeriesListActivity when there is
     * no store data, or TestSeriesDetailsActivity with store and image JSON when there is.
     */
    private final void onTestCategoryStoreLoaded(Object value) {
        TestCategoryAdapter adapter = (TestCategoryAdapter) this.target;
        TestCategoryData category = (TestCategoryData) this.argument;
        StoreDetailResponse response = (StoreDetailResponse) value;
        if (response == null) {
            adapter.activity.hideProgress();
            Toast.makeText(adapter.context, R.string.error_response, Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
            adapter.networkManager.getLoginManager().setTestCategoryData(category);
            adapter.networkManager.getLoginManager().setTestEntryPoint("testSeries");
            if (response.getData() == null) {
                adapter.activity.hideProgress();
                Intent intent = new Intent(adapter.context, TestSeriesListActivity.class);
                adapter.context.startActivity(intent);
            } else {
                adapter.activity.hideProgress();
                Intent intent = new Intent(adapter.context, TestSeriesDetailsActivity.class);
                intent.putExtra("storeData", new Gson().toJson(response.getData()));
                intent.putExtra("imageData", new Gson().toJson(category.getImageId()));
                intent.putExtra("entryPoint", "testSeries");
                adapter.context.startActivity(intent);
            }
        } else {
            adapter.activity.hideProgress();
            // "No package found" leads to the same list screen as a successful reply without data,
            // saving category and entry point first. It is checked separately from the
            // unauthorised test below.
            if (response.getError().getMessage().equals("No package found")) {
                Intent intent = new Intent(adapter.context, TestSeriesListActivity.class);
                adapter.networkManager.getLoginManager().setTestCategoryData(category);
                adapter.networkManager.getLoginManager().setTestEntryPoint("testSeries");
                adapter.context.startActivity(intent);
            }
            // The unauthorised check here goes through ErrorMessage.matches instead of a direct
            // equals on the message.
            if (ErrorMessage.matches(response, "Unauthorised Access")) {
                AppUtils.moveToLogin(adapter.context);
            }
        }
    }

    /**
     * Handles kind 42. Progress is hidden and the dialog dismissed before the outcome is read, so
     * the dialog closes whatever the result.
     */
    private final void onPaymentVerified(Object value) {
        BuyCourseDialog dialog = (BuyCourseDialog) this.target;
        CreateOrderResponse order = (CreateOrderResponse) this.argument;
        SuccessResponse response = (SuccessResponse) value;
        dialog.baseActivity.hideProgress();
        dialog.dismiss();
        if (response == null) {
            Toast.makeText(dialog.activity, dialog.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
        } else if (response.getSuccess()) {
            // On success a fresh NetworkManager for the dialog's activity deducts 10 wallet
            // points, then the success toast is shown and that activity is finished.
            new NetworkManager(dialog.activity).getLoginManager().reduceWalletPoints(10);
            FragmentActivity activity = dialog.activity;
            ToastHelper.showToast(activity, R.string.payment_success, activity, 0);
            dialog.activity.finish();
        } else if (response.getError().getMessage().equals("Unauthorised Access")) {
            AppUtils.moveToLogin(dialog.activity);
        } else {
            // Any other error is shown as its message.
            Toast.makeText(dialog.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
