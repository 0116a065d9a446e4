/*
 * One click listener shared by many screens. Each constructor stores its screen or dialog as the
 * target and fixes a kind code. onClick switches on that code, casts the target back to the
 * matching type and runs that screen's action. The actions work directly on the target's own
 * fields and methods: toggling wallet-point redemption on a batch order summary, playing a book's
 * video, loading topics for a chapter, requesting permissions, starting a login, choosing a
 * payment method or going back. The kind-to-type pairing set in the constructors is what keeps
 * each cast valid.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;
import com.gun0912.tedpermission.TedPermission;
import com.evdaren.network.models.PlayerModel;
import com.evdaren.network.response.ECommBookData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.BatchOrderSummaryActivity;
import com.evdaren.physicswallah.activity.batch.BatchOverviewActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.extras.NotificationActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryTopicAnalysisActivity;
import com.evdaren.physicswallah.adapter.QRTopicAdapter;
import com.evdaren.physicswallah.dialog.BuyTogetherBottomSheet;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.login.LoginFragment;
import com.evdaren.physicswallah.fragments.offers.WalletFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpOtpFragment;
import com.evdaren.physicswallah.model.BuyTogetherModal;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.utils.MyPlayer;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.SkeletonView;
import com.evdaren.physicswallah.viewmodel.CourseViewModel;

import xyz.evdaren.physicswala.R;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. The constructors assign 0 to 15, one per target type, and 15 is
     * handled by the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast in onClick according to kind; pairing a target with another type's
     * kind would throw ClassCastException there.
     */
    public final Object target;

    /**
     * The constructors are not in kind order; each overload only fixes its kind and stores the
     * target.
     */
    public SwitchClickListener(BuyTogetherBottomSheet buyTogetherBottomSheet) {
        this.kind = 9;
        this.target = buyTogetherBottomSheet;
    }

    public SwitchClickListener(BatchOrderSummaryActivity batchOrderSummaryActivity) {
        this.kind = 1;
        this.target = batchOrderSummaryActivity;
    }

    public SwitchClickListener(HardBookDetailActivity hardBookDetailActivity) {
        this.kind = 3;
        this.target = hardBookDetailActivity;
    }

    public SwitchClickListener(NotificationActivity notificationActivity) {
        this.kind = 6;
        this.target = notificationActivity;
    }

    public SwitchClickListener(ClassActivity classActivity) {
        this.kind = 2;
        this.target = classActivity;
    }

    public SwitchClickListener(SignUpOtpFragment signUpOtpFragment) {
        this.kind = 14;
        this.target = signUpOtpFragment;
    }

    public SwitchClickListener(CommonPlayerBase commonPlayerBase) {
        this.kind = 15;
        this.target = commonPlayerBase;
    }

    public SwitchClickListener(TestSeriesSummaryTopicAnalysisActivity testSeriesSummaryTopicAnalysisActivity) {
        this.kind = 8;
        this.target = testSeriesSummaryTopicAnalysisActivity;
    }

    public SwitchClickListener(LoginFragment loginFragment) {
        this.kind = 12;
        this.target = loginFragment;
    }

    public SwitchClickListener(VideoSolutionActivity videoSolutionActivity) {
        this.kind = 4;
        this.target = videoSolutionActivity;
    }

    public SwitchClickListener(MainActivity mainActivity) {
        this.kind = 0;
        this.target = mainActivity;
    }

    public SwitchClickListener(BooksFragment booksFragment) {
        this.kind = 11;
        this.target = booksFragment;
    }

    public SwitchClickListener(LiveChatFragment liveChatFragment) {
        this.kind = 10;
        this.target = liveChatFragment;
    }

    public SwitchClickListener(PaymentActivity paymentActivity) {
        this.kind = 7;
        this.target = paymentActivity;
    }

    public SwitchClickListener(PersonalAssistantActivity personalAssistantActivity) {
        this.kind = 5;
        this.target = personalAssistantActivity;
    }

    public SwitchClickListener(WalletFragment walletFragment) {
        this.kind = 13;
        this.target = walletFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Used only by case 9 to pass the first selected book to the batch overview screen; they
        // stay false and null when no such book is found.
        boolean bookSelected = false;
        ECommBookData selectedBook = null;
        switch (kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                // Asks for storage read and write; the result goes to the activity's
                // ebookPermissionListener.
                TedPermission.with(mainActivity).setPermissionListener(mainActivity.ebookPermissionListener)
                        .setDeniedMessage("If you reject permission, you cannot use this service\n Please turn on permissions at [Setting] > [Permission]")
                        .setPermissions("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE").check();
                return;
            }
            case 1: {
                BatchOrderSummaryActivity orderActivity = (BatchOrderSummaryActivity) this.target;
                // While a coupon is applied the click changes nothing, so wallet points can be
                // toggled only when no coupon is applied.
                if (!orderActivity.couponApplied) {
                    // Toggle between redeeming wallet points and removing them again
                    if (orderActivity.rewardBtnTv.getText().equals("Redeem")) {
                        orderActivity.rewardBtnTv.setText("Remove");
                        orderActivity.rewardImageIv.setImageResource(R.drawable.reward_check_icon);
                        // The redeemed amount is the user's wallet points capped at the batch
                        // maximum: 500 points with a 200 limit give 200, and 150 points give 150.
                        int walletPoints = orderActivity.networkManager.getLoginManager().getWalletPoints();
                        if (walletPoints > orderActivity.batchData.getMaxWalletPoints()) {
                            orderActivity.walletAmount = orderActivity.batchData.getMaxWalletPoints();
                        } else {
                            orderActivity.walletAmount = walletPoints;
                        }
                        orderActivity.rewardsAppliedCv.setVisibility(View.VISIBLE);
                        // Applying points hides the coupon card, and removing them shows it again.
                        orderActivity.couponCodeCv.setVisibility(View.GONE);
                    } else {
                        orderActivity.rewardBtnTv.setText("Redeem");
                        orderActivity.rewardImageIv.setImageResource(R.drawable.reward_money_icon);
                        orderActivity.walletAmount = 0.0F;
                        orderActivity.rewardsAppliedCv.setVisibility(View.GONE);
                        orderActivity.couponCodeCv.setVisibility(View.VISIBLE);
                    }
                    // The shown discount adds both reductions, e.g. 200 from the wallet plus 0
                    // from a coupon prints -₹ 200.0.
                    orderActivity.discountTv.setText("-\u20b9 " + (orderActivity.walletAmount + orderActivity.couponDiscount));
                    // Black marks a zero total discount; any nonzero wallet or coupon amount turns
                    // both the label and the amount blue.
                    if (orderActivity.walletAmount == 0.0F && orderActivity.couponDiscount == 0.0F) {
                        orderActivity.discountTv.setTextColor(orderActivity.getResources().getColor(R.color.discount_black));
                        orderActivity.discountText.setTextColor(orderActivity.getResources().getColor(R.color.discount_black));
                    } else {
                        orderActivity.discountTv.setTextColor(orderActivity.getResources().getColor(R.color.discount_blue));
                        orderActivity.discountText.setTextColor(orderActivity.getResources().getColor(R.color.discount_blue));
                    }
                    // The total is the payable amount minus both reductions: 1000 payable, 200
                    // wallet and 0 coupon shows ₹ 800.0.
                    orderActivity.totalTv.setText("\u20b9 " + (orderActivity.payableAmount
                            - (orderActivity.walletAmount + orderActivity.couponDiscount)));
                }
                return;
            }
            case 2: {
                ClassActivity classActivity = (ClassActivity) this.target;
                // Switches the class screen to tab index 2.
                classActivity.selectTab(2);
                return;
            }
            case 3: {
                HardBookDetailActivity bookActivity = (HardBookDetailActivity) this.target;
                // Only a video type equal to youtube, ignoring case, plays anything; any other
                // type, none included, leaves the click without effect.
                if (!bookActivity.eBookData.getVideoType().toLowerCase().equals("none")
                        && bookActivity.eBookData.getVideoType().toLowerCase().equals("youtube")) {
                    String videoType = bookActivity.eBookData.getVideoType();
                    String videoUrl = bookActivity.eBookData.getVideoUrl();
                    String title = "Why to Buy " + bookActivity.eBookData.getName();
                    Boolean firstFlag;
                    Boolean secondFlag = firstFlag = Boolean.FALSE;
                    // The model gets the book's video type and URL plus the built title; its other
                    // slots are empty strings, nulls or FALSE.
                    PlayerModel model = new PlayerModel("", videoType, videoUrl, title, null, firstFlag, secondFlag, null, null, "");
                    // Playback goes through MyPlayer with a callback that holds the activity and
                    // this model.
                    MyPlayer.playVideo(bookActivity, null, new BookVideoPlayCallback(bookActivity, model));
                }
                return;
            }
            case 4: {
                VideoSolutionActivity solutionActivity = (VideoSolutionActivity) this.target;
                // With no chapter chosen yet, the click only shows a hint toast and leaves the
                // list as it is.
                if (solutionActivity.chapterId == null) {
                    Toast.makeText(solutionActivity, "Select a Chapter", Toast.LENGTH_SHORT).show();
                } else if (solutionActivity.topicsRcv.getVisibility() == View.VISIBLE) {
                    solutionActivity.arrow3.setImageResource(R.drawable.ic_arrow_drop_down_grey);
                    solutionActivity.topicsRcv.setVisibility(View.GONE);
                } else {
                    solutionActivity.arrow3.setImageResource(R.drawable.ic_arrow_drop_down_grey);
                    solutionActivity.topicsRcv.setVisibility(View.VISIBLE);
                    // Reload the topics when the chapter changed, no adapter exists yet or no topic is chosen
                    if (!solutionActivity.currentChapterName.equals(solutionActivity.chapterNameTv.getText().toString())
                            || solutionActivity.topicAdapter == null
                            || solutionActivity.topicNameTv.getText().equals("Select Topic")) {
                        String subjectId = solutionActivity.subjectId;
                        // A new adapter replaces any old one before the request, so the
                        // SkeletonView below wraps this fresh adapter.
                        solutionActivity.topicAdapter = new TopicClickListener(solutionActivity, subjectId);
                        // Read before the request and passed along; it is true while the topic
                        // label still reads Select Topic.
                        boolean noTopicSelected = solutionActivity.topicNameTv.getText().equals("Select Topic");
                        CourseViewModel viewModel = solutionActivity.courseViewModel;
                        String lectureSubjectId = solutionActivity.subjectId;
                        // typeId is sent as the content id, together with the fixed type Lecture
                        // and the QR program id from the login manager.
                        String contentId = solutionActivity.typeId;
                        String chapterId = solutionActivity.chapterId;
                        RecyclerView topicsRcv = solutionActivity.topicsRcv;
                        QRTopicAdapter adapter = solutionActivity.topicAdapter;
                        // The result is observed with the activity as owner and handled by
                        // UiResultObserver.
                        viewModel.getCourseContentLectures(solutionActivity, lectureSubjectId, contentId, chapterId, "Lecture", solutionActivity,
                                new SkeletonView(topicsRcv, adapter, R.layout.element_qr_chapters), noTopicSelected,
                                solutionActivity.networkManager.getLoginManager().getQrProgramId())
                                .observe(solutionActivity, new UiResultObserver(solutionActivity));
                    }
                }
                return;
            }
            case 5: {
                PersonalAssistantActivity assistantActivity = (PersonalAssistantActivity) this.target;
                assistantActivity.onBackPressed();
                return;
            }
            case 6: {
                ComponentActivity notificationActivity = (NotificationActivity) this.target;
                notificationActivity.onBackPressed();
                return;
            }
            case 7: {
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The method name is stored on the activity first, and then the order is created
                // with the upper-case code and an empty second argument.
                paymentActivity.paymentMethod = "paytm";
                paymentActivity.createOfferOrder("PAYTM", "");
                return;
            }
            case 8: {
                TestSeriesSummaryTopicAnalysisActivity analysisActivity = (TestSeriesSummaryTopicAnalysisActivity) this.target;
                // Switches the analysis screen to tab index 1.
                analysisActivity.selectTab(1);
                return;
            }
            case 9: {
                BuyTogetherBottomSheet sheet = (BuyTogetherBottomSheet) this.target;
                // The sheet closes first. What follows depends on which activity hosts it, and any
                // other host gets only the dismissal.
                sheet.dismiss();
                FragmentActivity hostActivity = sheet.activity;
                if (hostActivity instanceof HardBookDetailActivity) {
                    // With a book detail host, the whole list of modals, selected or not, is saved
                    // as JSON through the login manager before the address check runs.
                    sheet.networkManager.getLoginManager().saveAddOnData(new Gson().toJson(sheet.buyTogetherModals));
                    ((HardBookDetailActivity) sheet.activity).checkAddress();
                } else if (hostActivity instanceof BatchOverviewActivity) {
                    // Pass on the first selected book, if any
                    for (BuyTogetherModal modal : sheet.buyTogetherModals) {
                        // Only the first modal that is both selected and typed BOOK counts. For a
                        // selected item of another type, an unselected BOOK and a selected BOOK,
                        // the third one's book data is passed with true; with no match the call
                        // gets false and null.
                        if (modal.isSelected() && modal.getType().equals("BOOK")) {
                            selectedBook = modal.geteCommBookData();
                            bookSelected = true;
                            break;
                        }
                    }
                    ((BatchOverviewActivity) sheet.activity).proceedForOrderCreation(bookSelected, selectedBook);
                    return;
                }
                return;
            }
            // Cases 10 and 14 both send the back press to the fragment's host activity.
            case 10:
                ((LiveChatFragment) this.target).activity.onBackPressed();
                return;
            case 11: {
                BooksFragment booksFragment = (BooksFragment) this.target;
                // Camera permission is requested through the fragment's activity, with the result
                // going to the fragment's permissionListener; it uses the same denied message as
                // case 0.
                TedPermission.with(booksFragment.activity).setPermissionListener(booksFragment.permissionListener)
                        .setDeniedMessage("If you reject permission, you cannot use this service\n Please turn on permissions at [Setting] > [Permission]")
                        .setPermissions("android.permission.CAMERA").check();
                return;
            }
            case 12: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                // While shouldResumeTimer is set, the click only reports the wait in whole
                // seconds, using integer division: 45900 ms left shows 45 seconds.
                if (loginFragment.shouldResumeTimer) {
                    Toast.makeText(loginFragment.activity, "You can request another otp after "
                            + loginFragment.timerMillisLeft / 1000L + " seconds", Toast.LENGTH_SHORT).show();
                } else {
                    loginFragment.login();
                }
                return;
            }
            case 13: {
                WalletFragment walletFragment = (WalletFragment) this.target;
                // An empty wallet message skips sharing; otherwise the message goes to
                // AppUtils.shareText with the choose_an_app string as title.
                if (!walletFragment.walletMessage.isEmpty()) {
                    AppUtils.shareText(walletFragment.activity.getString(R.string.choose_an_app),
                            walletFragment.walletMessage, walletFragment.activity);
                }
                return;
            }
            case 14:
                ((SignUpOtpFragment) this.target).activity.onBackPressed();
                return;
            // Reached by kind 15, whose target is a CommonPlayerBase.
            default: {
                CommonPlayerBase playerBase = (CommonPlayerBase) this.target;
                SimpleExoPlayer exoPlayer = playerBase.exoPlayer;
                // The quality list opens only when a player exists and it reports a current video
                // format.
                if (exoPlayer != null && exoPlayer.getVideoFormat() != null) {
                    playerBase.exoQualityList();
                }
                return;
            }
        }
    }
}
