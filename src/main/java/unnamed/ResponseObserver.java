package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.evdaren.network.response.CreateOrderResponse;
import com.evdaren.network.response.FAQResponse;
import com.evdaren.network.response.FeedChatResponse;
import com.evdaren.network.response.JoinClassResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.LoginActivity;
import com.evdaren.physicswallah.activity.SignUpActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.FeedBlogAdapter;
import com.evdaren.physicswallah.adapter.FeedCommentAdapter;
import com.evdaren.physicswallah.adapter.FeedListAdapter;
import com.evdaren.physicswallah.adapter.ReferFAQAdapter;
import com.evdaren.physicswallah.dialog.ThankYouDialog;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;
import com.evdaren.physicswallah.fragments.login.LoginFragment;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.base.CommonJWPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;
import com.evdaren.physicswallah.utils.HBPaymentUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import xyz.evdaren.physicswala.R;

/**
 * One observer class shared by many screens. Each constructor fixes kind to match its target type,
 * and onChanged casts target and value by kind. A kind that does not match its target fails with
 * ClassCastException.
 */
public final class ResponseObserver implements Observer {
    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                BaseActivity loginActivity = (LoginActivity) this.target;
                String leadId = (String) value;
                // A null or empty lead id is only logged, and the stored prospect id stays as it
                // was.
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
                // Null and unsuccessful responses are treated alike. Only success goes on to
                // checkAddress.
                if (value == null) {
                    bookActivity.hideProgress();
                    Toast.makeText(bookActivity, bookActivity.getString(R.string.error_response), 0).show();
                } else if (!((SuccessResponse) value).getSuccess()) {
                    bookActivity.hideProgress();
                    Toast.makeText(bookActivity, bookActivity.getString(R.string.error_response), 0).show();
                } else {
                    bookActivity.checkAddress();
                }

                return;
            }
            case 2: {
                ReferEarnActivity referActivity = (ReferEarnActivity) this.target;
                // With no response the terms and FAQs still load, and the cache is left untouched.
                if (value == null) {
                    referActivity.loadTncFaqs();
                } else {
                    FAQResponse response = (FAQResponse) value;
                    FaqListToken token;
                    // Failures other than "Unauthorised Access" are ignored here.
                    if (!response.getSuccess()) {
                        if (response.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(referActivity);
                        }
                    } else {
                        if (referActivity.cacheModal == null) {
                            // The first success starts from a cache entry with timestamp 0 and an
                            // empty JSON list.
                            referActivity.cacheModal = new CacheModal(0L, (new Gson()).toJson(new ArrayList()));
                        }

                        // The timestamp is refreshed on every success, even when the response data
                        // is empty.
                        referActivity.cacheModal.setTimestamp(System.currentTimeMillis());
                        // An empty list keeps the previously cached data, so the screen falls back
                        // to the last stored FAQs.
                        if (!response.getData().isEmpty()) {
                            referActivity.cacheModal.setData((new Gson()).toJson(response.getData()));
                        }

                        if (TextUtils.isEmpty(referActivity.cacheModal.getData())) {
                            referActivity.secondFaqList = new ArrayList();
                        } else {
                            token = new FaqListToken(referActivity);
                            Type type = token.getType();
                            referActivity.secondFaqList = (List) (new Gson()).fromJson(referActivity.cacheModal.getData(), type);
                        }

                        // The list is always rebuilt from the cached JSON, and a new adapter
                        // replaces any earlier one.
                        referActivity.faqRcv.setLayoutManager(new LinearLayoutManager(referActivity));
                        RecyclerView.Adapter<ReferFAQAdapter.OptionsVH> adapter = new ReferFAQAdapter(referActivity, referActivity.secondFaqList);
                        referActivity.faqRcv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // The whole cache entry is written back under a fixed key before the terms
                        // load.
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
                    Toast.makeText(paymentActivity, paymentActivity.getString(R.string.error_response), 0).show();
                } else {
                    CreateOrderResponse response = (CreateOrderResponse) value;
                    if (response.getSuccess()) {
                        // Progress is hidden before either branch. The status is compared in lower
                        // case, so "PRE_ORDER" also counts.
                        paymentActivity.hideProgress();
                        paymentActivity.unusedText = response.getData().get_id();
                        String orderText = response.getData().getStatus();
                        if (orderText.toLowerCase().equals("pre_order")) {
                            // A pre-order ends here with a dialog that cannot be cancelled, and no
                            // payment is started.
                            DialogFragment fragment = ThankYouDialog.newInstance(paymentActivity.bookId);
                            fragment.setCancelable(false);
                            fragment.show(paymentActivity.getSupportFragmentManager(), "ThankYouDialog");
                            Toast.makeText(paymentActivity, "Pre ordered Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            // Any other status hands the response payload to the payment flow.
                            orderText = response.getData().getResponse();
                            HBPaymentUtils.startPayTmPayment(paymentActivity, paymentActivity, "PaymentActivity", orderText);
                        }
                    } else {
                        paymentActivity.hideProgress();
                        // Unauthorised failures go to login, and every other failure shows the
                        // server message.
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
                // A null link means the share request failed.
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
                // No response closes the screen through a back press.
                if (response == null) {
                    chatFragment.activity.onBackPressed();
                } else if (response.getSuccess()) {
                    chatFragment.leaveClassId = response.getData().get_id();
                    // Both flags are set before connectSocket runs. failedMessages is reset before
                    // room info is observed with the fragment as lifecycle owner.
                    chatFragment.reconnect = chatFragment.isSending = Boolean.TRUE;
                    chatFragment.connectSocket();
                    chatFragment.failedMessages = new ArrayList();
                    chatFragment.batchViewModel.getRoomInfo(chatFragment.conversationId).observe(chatFragment, new RoomInfoObserver(chatFragment));
                } else {
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(chatFragment.activity);
                    }

                    // Any failure clears isSending, including the unauthorised case after login is
                    // opened.
                    chatFragment.isSending = Boolean.FALSE;
                }

                return;
            }
            case 6: {
                BooksFragment booksFragment = (BooksFragment) this.target;
                PagedList pagedList = (PagedList) value;
                // notifyDataSetChanged after submitList rebinds every row, not just the changes
                // submitList reports.
                booksFragment.hardBooksAdapter.submitList(pagedList);
                booksFragment.hardBooksAdapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                FeedChatFragment feedChatFragment = (FeedChatFragment) this.target;
                FeedChatResponse response = (FeedChatResponse) value;
                // Progress is hidden for every outcome, before the response is inspected.
                feedChatFragment.hideProgress();
                if (response == null) {
                    Toast.makeText(feedChatFragment.activity, feedChatFragment.getString(R.string.error_response), 0).show();
                } else if (response.getSuccess()) {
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
                listAdapter.submitList(pagedList);
                listAdapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                // Progress is hidden for every outcome, before the response is inspected.
                loginFragment.hideProgress();
                if (value == null) {
                    Toast.makeText(loginFragment.activity, "Some error occurred, try again later", Toast.LENGTH_SHORT).show();
                } else {
                    SuccessResponse response = (SuccessResponse) value;
                    if (response.getSuccess()) {
                        // Starts a countdown of 30000 ms in 1000 ms steps, which is 30 ticks. The
                        // cast below requires the host activity to be LoginActivity.
                        loginFragment.countDownTimer = (new LoginCountdownTimer(loginFragment, 30000L, 1000L)).start();
                        Toast.makeText(loginFragment.activity, "OTP sent successfully", Toast.LENGTH_SHORT).show();
                        LoginActivity loginActivity = (LoginActivity) loginFragment.activity;
                        loginActivity.addFragment(1);
                    } else if (response.getError() == null) {
                        Toast.makeText(loginFragment.activity, loginFragment.getResources().getString(R.string.error_response), 0).show();
                    } else {
                        Toast.makeText(loginFragment.activity, response.getError().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.getError().getMessage().equals("User does not exist")) {
                            Intent intent = new Intent(loginFragment.activity, SignUpActivity.class);
                            intent.putExtra("type", LoginFragment.loginType);
                            intent.putExtra("data", LoginFragment.loginData);
                            // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK |
                            // FLAG_ACTIVITY_CLEAR_TASK. Sign-up therefore starts in a new task
                            // with the earlier activities cleared.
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
                commentAdapter.submitList(pagedList);
                commentAdapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                CommonJWPlayerBase player = (CommonJWPlayerBase) this.target;
                JoinClassResponse response = (JoinClassResponse) value;
                // Only a successful response updates chatClassId. Otherwise the previous id stays.
                if (response != null && response.getSuccess()) {
                    player.chatClassId = response.getData().get_id();
                }

                return;
            }
            // Reached for kind 12, the BatchBookBaseClass target.
            default: {
                BatchBookBaseClass batchActivity = (BatchBookBaseClass) this.target;
                SuccessResponse response = (SuccessResponse) value;
                if (response == null) {
                    batchActivity.hideProgress();
                    Toast.makeText(batchActivity, batchActivity.getString(R.string.error_response), 0).show();
                } else {
                    if (response.getSuccess() || response.getError().getStatus() == 400) {
                        throw null;
                    }
                    // The remaining failures hide progress, and only "Unauthorised Access" leads
                    // to login.
                    batchActivity.hideProgress();
                    if (response.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(batchActivity);
                    }
                }

            }
        }
    }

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

    public ResponseObserver(final BatchBookBaseClass target) {
        super();
        this.kind = 12;
        this.target = target;
    }
}
