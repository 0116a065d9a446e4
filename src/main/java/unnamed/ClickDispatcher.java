/*
 * Dispatches clicks for nineteen screens, fragments and adapters through one View.OnClickListener
 * type. Each constructor stores a fixed case number with its owner. onClick switches on that
 * number, casts the owner back to its type and reads or changes the owner's fields directly. Some
 * branches act on the UI at once, through tabs, visibility, toasts or new activities. Others start
 * a request and hand the returned LiveData to an observer class, with the owner as lifecycle. A
 * case number and its owner type are paired only in the constructors, so the two must change
 * together or the cast in onClick fails.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdaren.network.managers.FileDownloadManager;
import com.evdaren.network.response.Timeline;
import com.evdaren.physicswallah.activity.DemoJWPlayer;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.batch.ClassActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.book.VideoSolutionActivity;
import com.evdaren.physicswallah.activity.extras.AboutUs;
import com.evdaren.physicswallah.activity.extras.ProfileActivity;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesDetailsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesInstructionsActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.adapter.CourseContentAdapter;
import com.evdaren.physicswallah.adapter.YouTubeQualityAdapter;
import com.evdaren.physicswallah.dialog.MessagingBottomSheet;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;
import com.evdaren.physicswallah.fragments.offers.OffersFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesInstructions;
import com.evdaren.physicswallah.player.actions.DoubtSlidesActivity;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.Locale;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

// Shared click listener; caseId selects which owner's action runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed per constructor at 0 to 18. onClick runs cases 0 to 17 by number and sends every other
     * value to the default branch, which casts target to CommonPlayerBase.
     */
    public final int caseId;
    /**
     * The owner passed to the constructor, typed Object so one field serves every case; each
     * branch casts it to the type its case number implies.
     */
    public final Object target;

    public ClickDispatcher(DemoJWPlayer activity) {
        this.caseId = 0;
        this.target = activity;
    }

    public ClickDispatcher(MainActivity activity) {
        this.caseId = 1;
        this.target = activity;
    }

    public ClickDispatcher(ClassActivity classActivity) {
        this.caseId = 2;
        this.target = classActivity;
    }

    public ClickDispatcher(HardBookDetailActivity bookDetailActivity) {
        this.caseId = 3;
        this.target = bookDetailActivity;
    }

    public ClickDispatcher(VideoSolutionActivity videoSolutionActivity) {
        this.caseId = 4;
        this.target = videoSolutionActivity;
    }

    public ClickDispatcher(AboutUs aboutUs) {
        this.caseId = 5;
        this.target = aboutUs;
    }

    public ClickDispatcher(PaymentActivity paymentActivity) {
        this.caseId = 6;
        this.target = paymentActivity;
    }

    public ClickDispatcher(TestSeriesDetailsActivity testSeriesDetailsActivity) {
        this.caseId = 7;
        this.target = testSeriesDetailsActivity;
    }

    public ClickDispatcher(TestSeriesSummaryActivity testSeriesSummaryActivity) {
        this.caseId = 8;
        this.target = testSeriesSummaryActivity;
    }

    public ClickDispatcher(CourseContentAdapter courseContentAdapter) {
        this.caseId = 9;
        this.target = courseContentAdapter;
    }

    public ClickDispatcher(MessagingBottomSheet messagingBottomSheet) {
        this.caseId = 10;
        this.target = messagingBottomSheet;
    }

    public ClickDispatcher(LiveChatFragment liveChatFragment) {
        this.caseId = 11;
        this.target = liveChatFragment;
    }

    public ClickDispatcher(BooksFragment booksFragment) {
        this.caseId = 12;
        this.target = booksFragment;
    }

    /**
     * Takes case 15 although it is declared between the cases 12 and 13; only the number, not the
     * order of constructors, decides the branch.
     */
    public ClickDispatcher(TestSeriesInstructions testSeriesInstructions) {
        this.caseId = 15;
        this.target = testSeriesInstructions;
    }

    public ClickDispatcher(FeedChatFragment feedChatFragment) {
        this.caseId = 13;
        this.target = feedChatFragment;
    }

    public ClickDispatcher(OffersFragment offersFragment) {
        this.caseId = 14;
        this.target = offersFragment;
    }

    public ClickDispatcher(LectureDoubtActivity lectureDoubtActivity) {
        this.caseId = 16;
        this.target = lectureDoubtActivity;
    }

    public ClickDispatcher(PlayerActionFragment playerActionFragment) {
        this.caseId = 17;
        this.target = playerActionFragment;
    }

    public ClickDispatcher(CommonPlayerBase commonPlayerBase) {
        this.caseId = 18;
        this.target = commonPlayerBase;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends in return, so no branch falls through into the next.
        switch (this.caseId) {
            case 0:
                DemoJWPlayer demoJWPlayer = (DemoJWPlayer) this.target;
                double position = demoJWPlayer.jwPlayerView.getPosition();
                // Jump to the first timeline mark after the current position.
                for (Timeline timeline : demoJWPlayer.timelines) {
                    // Marks are checked in list order, so the first later mark in the list wins
                    // even if the list is unsorted. At 42 with marks 10, 60 and 90 it seeks to 60;
                    // at 95 no mark is later, so it seeks to 95, the current spot.
                    if (timeline.getTime() > position) {
                        position = timeline.getTime();
                        break;
                    }
                }
                demoJWPlayer.jwPlayerView.seek(position);
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                // The activity's own hamburgerClicked runs first, then ProfileActivity opens on
                // top of MainActivity.
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, ProfileActivity.class));
                return;
            case 2:
                ClassActivity classActivity = (ClassActivity) this.target;
                classActivity.selectTab(0);
                return;
            case 3:
                HardBookDetailActivity hardBookDetailActivity = (HardBookDetailActivity) this.target;
                // The button's current label picks the action. Its text is compared with each
                // fixed label through equals in this order, and any label not listed falls to the
                // clear-cart branch.
                if (hardBookDetailActivity.buyNowBtn.getText().equals("Buy from Flipkart") || hardBookDetailActivity.buyNowBtn.getText().equals("Buy from Amazon")) {
                    try {
                        // Opens the book's embedded store link with a VIEW intent. Any exception,
                        // such as a missing link or no app able to open it, ends in the same
                        // out-of-stock toast.
                        hardBookDetailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(hardBookDetailActivity.eBookData.getUrlEmbeding().getUrl())));
                    } catch (Exception e) {
                        Toast.makeText(hardBookDetailActivity, "Out of Stock, You can purchase it later", Toast.LENGTH_SHORT).show();
                    }
                } else if (hardBookDetailActivity.buyNowBtn.getText().equals("Out of stock")) {
                    Toast.makeText(hardBookDetailActivity, "Out of Stock, You can purchase it later", Toast.LENGTH_SHORT).show();
                } else if (hardBookDetailActivity.buyNowBtn.getText().equals("Booked")) {
                    Toast.makeText(hardBookDetailActivity, "Already Booked", Toast.LENGTH_SHORT).show();
                } else if (hardBookDetailActivity.buyNowBtn.getText().equals("Purchased")) {
                    Toast.makeText(hardBookDetailActivity, "Already Purchased", Toast.LENGTH_SHORT).show();
                } else {
                    // Shows progress, then clears the cart. The result goes to ResponseObserver
                    // with the activity as lifecycle owner, so the observation ends when that
                    // activity is destroyed.
                    hardBookDetailActivity.showProgressBar(null);
                    hardBookDetailActivity.networkManager.getBooksCallManager().clearCart().observe(hardBookDetailActivity, new ResponseObserver(hardBookDetailActivity));
                }
                return;
            case 4:
                VideoSolutionActivity videoSolutionActivity = (VideoSolutionActivity) this.target;
                // The arrow image follows the list's open or closed state.
                if (videoSolutionActivity.subjectsRcv.getVisibility() == View.VISIBLE) {
                    videoSolutionActivity.arrow1.setImageResource(R.drawable.ic_arrow_drop_down_grey);
                    videoSolutionActivity.subjectsRcv.setVisibility(View.GONE);
                    return;
                }
                // The subject name is captured from the text view each time the list is opened.
                videoSolutionActivity.subjectName = videoSolutionActivity.subjectNameTv.getText().toString();
                videoSolutionActivity.arrow1.setImageResource(R.drawable.ic_arrow_drop_up);
                videoSolutionActivity.subjectsRcv.setVisibility(View.VISIBLE);
                // The adapter and chapter request are created only on the first opening; later
                // openings just show the list with the adapter already held in subjectAdapter.
                if (videoSolutionActivity.subjectAdapter == null) {
                    QrChaptersAdapter chaptersAdapter = new QrChaptersAdapter(videoSolutionActivity, videoSolutionActivity.subjectId);
                    videoSolutionActivity.subjectAdapter = chaptersAdapter;
                    // Chapters are requested for subjectId with the login manager's QR program id;
                    // a SkeletonView is built on the list and the new adapter, and SwitchObserver
                    // receives the result.
                    videoSolutionActivity.courseViewModel.getChaptersList(videoSolutionActivity, videoSolutionActivity.subjectId, new SkeletonView(videoSolutionActivity.subjectsRcv, chaptersAdapter, R.layout.element_qr_chapters, 5), videoSolutionActivity.networkManager.getLoginManager().getQrProgramId()).observe(videoSolutionActivity, new SwitchObserver(videoSolutionActivity));
                    return;
                }
                return;
            case 5:
                ((AboutUs) this.target).onBackPressed();
                return;
            case 6:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The payment method is set on the activity before the payment info is requested.
                paymentActivity.paymentMethod = "razorpay";
                // ResponseObserver8 gets the fee data read from batchFeeResponse at click time,
                // together with the DIRECT_ORDER type.
                paymentActivity.networkManager.getBatchCallManager().getPaymentInfo().observe(paymentActivity, new ResponseObserver8(paymentActivity, paymentActivity.batchFeeResponse.getData(), Constants.ORDER_TYPE.DIRECT_ORDER));
                return;
            case 7:
                TestSeriesDetailsActivity testSeriesDetailsActivity = (TestSeriesDetailsActivity) this.target;
                // expanded true means the full text is showing. This branch collapses it to four
                // ellipsized lines of the first 200 characters and relabels the button MORE.
                if (testSeriesDetailsActivity.expanded) {
                    testSeriesDetailsActivity.descTv.setSingleLine(false);
                    testSeriesDetailsActivity.descTv.setEllipsize(TextUtils.TruncateAt.END);
                    testSeriesDetailsActivity.descTv.setMaxLines(4);
                    // From API 24 the two-argument fromHtml is used with flag 0, the legacy mode;
                    // older versions only have the one-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        testSeriesDetailsActivity.descTv.setText(Html.fromHtml(testSeriesDetailsActivity.description.substring(0, 200), 0));
                    } else {
                        testSeriesDetailsActivity.descTv.setText(Html.fromHtml(testSeriesDetailsActivity.description.substring(0, 200)));
                    }
                    testSeriesDetailsActivity.showMore.setText(Constants.MORE);
                } else {
                    // Expanding removes the ellipsis and lifts the line cap to Integer.MAX_VALUE
                    // so the whole description renders, then relabels the button LESS.
                    testSeriesDetailsActivity.descTv.setSingleLine(false);
                    testSeriesDetailsActivity.descTv.setEllipsize((TextUtils.TruncateAt) null);
                    testSeriesDetailsActivity.descTv.setMaxLines(Integer.MAX_VALUE);
                    if (Build.VERSION.SDK_INT >= 24) {
                        testSeriesDetailsActivity.descTv.setText(Html.fromHtml(testSeriesDetailsActivity.description, 0));
                    } else {
                        testSeriesDetailsActivity.descTv.setText(Html.fromHtml(testSeriesDetailsActivity.description));
                    }
                    testSeriesDetailsActivity.showMore.setText(Constants.LESS);
                }
                // The flag flips after the view is changed, so each click alternates between the
                // two states.
                testSeriesDetailsActivity.expanded = !testSeriesDetailsActivity.expanded;
                return;
            case 8:
                TestSeriesSummaryActivity testSeriesSummaryActivity = (TestSeriesSummaryActivity) this.target;
                testSeriesSummaryActivity.showTab(1);
                return;
            case 9:
                // Only shows the corrupt_file message, using the adapter's activity as context.
                Toast.makeText(((CourseContentAdapter) this.target).activity, R.string.corrupt_file, Toast.LENGTH_SHORT).show();
                return;
            case 10:
                ((MessagingBottomSheet) this.target).dismissDialog();
                return;
            case 11:
                LiveChatFragment liveChatFragment = (LiveChatFragment) this.target;
                // Hides the jump button, turns autoscroll back on and scrolls to the last index,
                // size minus one; 25 messages scroll to position 24.
                liveChatFragment.moveToBottom.setVisibility(View.GONE);
                liveChatFragment.autoScroll = true;
                liveChatFragment.liveChatRcv.scrollToPosition(liveChatFragment.chatMessages.size() - 1);
                return;
            case 12:
                BooksFragment booksFragment = (BooksFragment) this.target;
                booksFragment.changeTab(1);
                return;
            case 13:
                FeedChatFragment feedChatFragment = (FeedChatFragment) this.target;
                String trim = feedChatFragment.messageEdt.getText().toString().trim();
                // Text that is empty after trimming, such as only spaces, sends nothing.
                if (!trim.isEmpty()) {
                    AppUtils.hideKeyboard(feedChatFragment.activity);
                    // The message is already held in trim, so clearing the field here does not
                    // change what is sent.
                    feedChatFragment.messageEdt.setText("");
                    feedChatFragment.showProgressBar(null);
                    // The comment type is upper-cased in the default locale before sending.
                    // ResponseObserver receives the result, scoped to the fragment's activity.
                    feedChatFragment.feedViewModel.insertFeedComment(feedChatFragment.newsId, trim, feedChatFragment.type.toUpperCase(Locale.getDefault())).observe(feedChatFragment.activity, new ResponseObserver(feedChatFragment));
                    return;
                }
                return;
            case 14:
                OffersFragment offersFragment = (OffersFragment) this.target;
                offersFragment.changeTab(0);
                return;
            case 15:
                TestSeriesInstructions testSeriesInstructions = (TestSeriesInstructions) this.target;
                ((TestSeriesInstructionsActivity) testSeriesInstructions.activity).startTest();
                return;
            case 16:
                LectureDoubtActivity lectureDoubtActivity = (LectureDoubtActivity) this.target;
                // Throws NullPointerException if the target is null, before any intent is built.
                Objects.requireNonNull(lectureDoubtActivity);
                Intent intent = new Intent(lectureDoubtActivity, DoubtSlidesActivity.class);
                intent.putExtra("roomId", lectureDoubtActivity.roomId);
                // The credential object is sent as a Gson JSON string under batchCredential, along
                // with roomId.
                intent.putExtra("batchCredential", new Gson().toJson(lectureDoubtActivity.batchCredential));
                lectureDoubtActivity.startActivity(intent);
                return;
            case 17:
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                // Nothing happens without a video id or without a stored download record for it,
                // and the sheet stays open in both cases.
                if (!TextUtils.isEmpty(playerActionFragment.playerModel.getVideoId())) {
                    playerActionFragment.downloadModel = playerActionFragment.networkManager.getLoginManager().getDownloadItem(playerActionFragment.playerModel.getVideoId());
                    if (playerActionFragment.downloadModel != null) {
                        // A paused download is resumed and recorded as RUNNING. A running one is
                        // paused, recorded as PAUSED and has its current progress stored. Any
                        // other state leaves the download alone.
                        if (playerActionFragment.downloadModel.getStatus().equals(FileDownloadManager.DownloadState.PAUSED)) {
                            FileDownloadManager.getInstance(playerActionFragment.activity).resume(playerActionFragment.downloadModel.getUrl(), playerActionFragment.downloadModel.getDirPath(), playerActionFragment.downloadModel.getFileName(), playerActionFragment.downloadModel.getFileId(), playerActionFragment.downloadModel.getFileType());
                            playerActionFragment.networkManager.getLoginManager().updateDownloadList(playerActionFragment.downloadModel.getFileId(), FileDownloadManager.DownloadState.RUNNING);
                            Toast.makeText(playerActionFragment.activity, "Download Resumed", Toast.LENGTH_SHORT).show();
                        } else if (playerActionFragment.downloadModel.getStatus().equals(FileDownloadManager.DownloadState.RUNNING)) {
                            FileDownloadManager.getInstance(playerActionFragment.activity).pause(playerActionFragment.downloadModel.getUrl(), playerActionFragment.downloadModel.getDirPath(), playerActionFragment.downloadModel.getFileName());
                            playerActionFragment.networkManager.getLoginManager().updateDownloadList(playerActionFragment.downloadModel.getFileId(), FileDownloadManager.DownloadState.PAUSED);
                            Toast.makeText(playerActionFragment.activity, "Download Paused", Toast.LENGTH_SHORT).show();
                            playerActionFragment.networkManager.getLoginManager().updateDownloadProgress(playerActionFragment.downloadModel.getFileId(), playerActionFragment.downloadModel.getProgress());
                        }
                        // For any stored record, whatever its state, the bottom sheet closes: peek
                        // height 0 dp, view gone, and bottomSheetVisible set to false to match.
                        playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0));
                        playerActionFragment.bottomSheet.setVisibility(View.GONE);
                        playerActionFragment.bottomSheetVisible = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                CommonPlayerBase commonPlayerBase = (CommonPlayerBase) this.target;
                // Acts only once a player exists and has a video format; before that the click is
                // ignored.
                if (commonPlayerBase.exoPlayer != null && commonPlayerBase.exoPlayer.getVideoFormat() != null) {
                    commonPlayerBase.settingLayout.setVisibility(View.GONE);
                    // The settings panel is swapped for the speed panel, whose list then shows
                    // quality choices.
                    commonPlayerBase.speedLayout.setVisibility(View.VISIBLE);
                    // Live content uses the player's own quality list and skips the extracted
                    // files.
                    if (commonPlayerBase.extractionResponse.getLiveContent()) {
                        commonPlayerBase.exoQualityList();
                        return;
                    }
                    // The current label becomes a number by dropping every 'p', so '720p' gives
                    // 720. A label that is not all digits after that makes parseInt throw
                    // NumberFormatException.
                    int parseInt = Integer.parseInt(commonPlayerBase.currentQualityTv.getText().toString().replace("p", ""));
                    YouTubeQualityAdapter youTubeQualityAdapter = new YouTubeQualityAdapter(commonPlayerBase.extractionResponse.getExtractedFiles(), parseInt, commonPlayerBase.ytQualityClickListener);
                    // A new layout manager and adapter are set on each click, so the list is
                    // rebuilt each time the panel opens.
                    commonPlayerBase.speedRcv.setLayoutManager(new LinearLayoutManager(commonPlayerBase.activity));
                    commonPlayerBase.speedRcv.setHasFixedSize(true);
                    commonPlayerBase.speedRcv.setAdapter(youTubeQualityAdapter);
                    youTubeQualityAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
