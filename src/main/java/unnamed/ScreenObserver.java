/*
 * Receives LiveData emissions for eleven screens and adapters and updates the one it was built
 * for: each constructor stores that object as target with a type code from 0 to 10, and onChanged
 * branches on the code, casts target and value, and applies the result. Codes 0, 4 and 6 hand a
 * PagedList to an adapter; codes 1, 2, 3, 5, 7, 9 and 10 check a response for null and success,
 * most also for an "Unauthorised Access" error that sends the user to login; code 8 fills a
 * video-quality bottom sheet. The observed LiveData must emit the type its code expects, or the
 * casts throw.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evdaren.network.models.lead_square.Field;
import com.evdaren.network.response.CheckWatchTime;
import com.evdaren.network.response.Image;
import com.evdaren.network.response.ReferData;
import com.evdaren.network.response.ReferResponse;
import com.evdaren.network.response.StoreDetailResponse;
import com.evdaren.network.response.SuccessResponse;
import com.evdaren.network.response.TestRankResponse;
import com.evdaren.network.response.VideoQualityData;
import com.evdaren.network.response.WatchTimeData;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.extras.BookmarksActivity;
import com.evdaren.physicswallah.activity.extras.refernearn.ReferEarnActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.qbank.QBankSummaryActivity;
import com.evdaren.physicswallah.adapter.FeedListAdapter;
import com.evdaren.physicswallah.adapter.ReferImagesAdapter;
import com.evdaren.physicswallah.adapter.VideoQualityChooserAdapter;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.fragments.feeds.FeedChatFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.test.testSeries.TestSeriesListFragment;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.model.CacheModal;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonJWPlayerBase;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.BatchBookBaseClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import xyz.evdaren.physicswala.R;

public final class ScreenObserver implements Observer {
    /**
     * Selects the branch in onChanged; fixed by whichever constructor ran.
     */
    public final int type;
    /**
     * The screen or adapter being updated, held as Object and cast back in the branch matching
     * type.
     */
    public final Object target;

    public ScreenObserver(BookmarksActivity bookmarksActivity) {
        this.type = 0;
        this.target = bookmarksActivity;
    }

    public ScreenObserver(ReferEarnActivity referEarnActivity) {
        this.type = 1;
        this.target = referEarnActivity;
    }

    public ScreenObserver(QBankSummaryActivity qBankSummaryActivity) {
        this.type = 2;
        this.target = qBankSummaryActivity;
    }

    /**
     * Codes do not follow constructor order; this adapter gets 6, while the payment dialog below
     * gets 3.
     */
    public ScreenObserver(FeedListAdapter feedListAdapter) {
        this.type = 6;
        this.target = feedListAdapter;
    }

    public ScreenObserver(PaymentDialogClass paymentDialogClass) {
        this.type = 3;
        this.target = paymentDialogClass;
    }

    public ScreenObserver(BatchesFragment batchesFragment) {
        this.type = 4;
        this.target = batchesFragment;
    }

    public ScreenObserver(FeedChatFragment feedChatFragment) {
        this.type = 5;
        this.target = feedChatFragment;
    }

    public ScreenObserver(TestSeriesListFragment testSeriesListFragment) {
        this.type = 7;
        this.target = testSeriesListFragment;
    }

    public ScreenObserver(PlayerActionFragment playerActionFragment) {
        this.type = 8;
        this.target = playerActionFragment;
    }

    public ScreenObserver(CommonJWPlayerBase commonJWPlayerBase) {
        this.type = 9;
        this.target = commonJWPlayerBase;
    }

    public ScreenObserver(BatchBookBaseClass batchBookBaseClass) {
        this.type = 10;
        this.target = batchBookBaseClass;
    }

    /**
     * Dispatch is a nested if chain: 0 is handled in the outer else at the end, 2 in the else of
     * the i != 2 test, 8 in the final else, and 10 reaches the branch guarded by i != 8 because it
     * is the only code left there.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i != 0) {
            // Only the watch-time branch, code 9, sets this.
            boolean restricted = false;
            if (i == 1) {
                ReferEarnActivity referEarnActivity = (ReferEarnActivity) this.target;
                ReferResponse referResponse = (ReferResponse) obj;
                int defaultPosition = ReferEarnActivity.DEFAULT_POSITION;
                // A null response still loads the FAQs but leaves the cache and the views as they
                // were.
                if (referResponse == null) {
                    referEarnActivity.loadReferFaqs();
                } else if (!referResponse.getSuccess()) {
                    if (referResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(referEarnActivity);
                    }
                } else {
                    // Created on the first success with timestamp 0 and empty data, then stamped
                    // with the current time below.
                    if (referEarnActivity.cacheModal == null) {
                        referEarnActivity.cacheModal = new CacheModal(0L, "");
                    }
                    referEarnActivity.cacheModal.setTimestamp(System.currentTimeMillis());
                    // When the response has no data the earlier cached JSON is kept, and since
                    // referData is always parsed back from the cache, the views then show the last
                    // stored values.
                    if (referResponse.getData() != null) {
                        referEarnActivity.cacheModal.setData(new Gson().toJson((Object) referResponse.getData()));
                    }
                    referEarnActivity.referData = (ReferData) new Gson().fromJson(referEarnActivity.cacheModal.getData(), ReferData.class);
                    if (referEarnActivity.referData.getValue() != null) {
                        referEarnActivity.youGetTv.setText(String.valueOf(referEarnActivity.referData.getValue().getBatchPointsPerReferToReferer()) + " Cashback");
                        referEarnActivity.walletPointsTv.setText(referEarnActivity.networkManager.getLoginManager().getWalletPoints() + " PTS");
                        referEarnActivity.earnedPointsTv.setText(referEarnActivity.networkManager.getLoginManager().getTotalWalletPoints() + " Pts");
                        referEarnActivity.inviteCodeTv.setText(referEarnActivity.networkManager.getLoginManager().getMobile() + "");
                        // Uses +=, so each successful response adds the referral text onto
                        // whatever referMessage already holds.
                        referEarnActivity.referMessage += referEarnActivity.referData.getValue().getBatchMessageReferAndEarn() + ". Use Coupon Code : " + referEarnActivity.networkManager.getLoginManager().getMobile();
                        referEarnActivity.imagesRcv.setLayoutManager(new LinearLayoutManager(referEarnActivity));
                        // The first image fills referIv and the rest go to the list: with three
                        // images, Glide loads one, and a copy holding the other two backs
                        // ReferImagesAdapter, leaving the response's own list untouched.
                        if (referEarnActivity.referData.getValue().getImages().isEmpty()) {
                            referEarnActivity.referIv.setImageResource(R.drawable.refer_image);
                        } else {
                            Image image = referEarnActivity.referData.getValue().getImages().get(0);
                            Glide.with(referEarnActivity).load(image.getBaseUrl() + image.getKey()).into(referEarnActivity.referIv);
                            ArrayList remainingImages = new ArrayList(referEarnActivity.referData.getValue().getImages());
                            remainingImages.remove(0);
                            ReferImagesAdapter referImagesAdapter = new ReferImagesAdapter(referEarnActivity, remainingImages);
                            referEarnActivity.imagesRcv.setAdapter(referImagesAdapter);
                            referImagesAdapter.notifyDataSetChanged();
                        }
                    }
                    // The updated cache entry, with its new timestamp, is saved as JSON through
                    // the login manager before the FAQs load.
                    referEarnActivity.networkManager.getLoginManager().setCacheData("https://api.evdaren.xyzep_programId_refer", new Gson().toJson((Object) referEarnActivity.cacheModal));
                    referEarnActivity.loadReferFaqs();
                }
            } else if (i != 2) {
                if (i == 3) {
                    SuccessResponse successResponse = (SuccessResponse) obj;
                    PaymentDialogClass paymentDialogClass = (PaymentDialogClass) this.target;
                    // Hidden before any outcome is handled, so every result, null included, clears
                    // the progress indicator.
                    paymentDialogClass.baseActivity.hideProgress();
                    if (successResponse == null) {
                        Toast.makeText(paymentDialogClass.activity, paymentDialogClass.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    } else if (successResponse.getSuccess()) {
                        // On success a lead event carries the batch name in the custom field, a
                        // PaymentSuccessTask is posted to run 3000 ms later, a toast confirms, and
                        // MainActivity starts with the BATCH starting module.
                        ArrayList<Field> leadFields = new ArrayList<>();
                        leadFields.add(new Field(null, "mx_Custom_1", paymentDialogClass.batchData.getName()));
                        paymentDialogClass.batchViewModel.trackLead(203, leadFields);
                        new Handler().postDelayed(new PaymentSuccessTask(paymentDialogClass), 3000);
                        Toast.makeText(paymentDialogClass.activity, R.string.subscribed_success, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(paymentDialogClass.activity, MainActivity.class);
                        intent.putExtra("AppStartingModule", "BATCH");
                        intent.setFlags(268468224);
                        paymentDialogClass.activity.startActivity(intent);
                    } else if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                        AppUtils.moveToLogin(paymentDialogClass.activity);
                    }
                } else if (i == 4) {
                    BatchesFragment batchesFragment = (BatchesFragment) this.target;
                    // Submits the new page list, then forces a full rebind with
                    // notifyDataSetChanged; the feed and bookmark branches do the same.
                    batchesFragment.batchesListAdapter.submitList((PagedList) obj);
                    batchesFragment.batchesListAdapter.notifyDataSetChanged();
                } else if (i == 5) {
                    SuccessResponse successResponse = (SuccessResponse) obj;
                    FeedChatFragment feedChatFragment = (FeedChatFragment) this.target;
                    int defaultRequest = FeedChatFragment.DEFAULT_REQUEST;
                    // Progress is hidden for every result; a successful post reloads the comments,
                    // while a failed one gets no message or login redirect.
                    feedChatFragment.hideProgress();
                    if (successResponse == null) {
                        Toast.makeText(feedChatFragment.activity, feedChatFragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    } else if (successResponse.getSuccess()) {
                        feedChatFragment.loadComments();
                    }
                } else if (i == 6) {
                    FeedListAdapter feedListAdapter = (FeedListAdapter) this.target;
                    PagedList list = (PagedList) obj;
                    int feedDefaultPosition = FragmentFeedDetail.DEFAULT_POSITION;
                    feedListAdapter.submitList(list);
                    feedListAdapter.notifyDataSetChanged();
                } else if (i == 7) {
                    TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.target;
                    StoreDetailResponse storeDetailResponse = (StoreDetailResponse) obj;
                    PayTmPaymentListener payTmPaymentListener = TestSeriesListFragment.paymentListener;
                    // Every outcome hides the progress. A successful response without data and the
                    // "No package found" error show the same not-available toast; errors other
                    // than "Unauthorised Access" are otherwise dropped without a message.
                    if (storeDetailResponse == null) {
                        testSeriesListFragment.hideProgress();
                        Toast.makeText(testSeriesListFragment.activity, R.string.error_response, Toast.LENGTH_SHORT).show();
                    } else if (storeDetailResponse.getSuccess()) {
                        if (storeDetailResponse.getData() == null) {
                            testSeriesListFragment.hideProgress();
                            Toast.makeText(testSeriesListFragment.activity, "Item not available in store", Toast.LENGTH_SHORT).show();
                        } else {
                            testSeriesListFragment.hideProgress();
                            // The store data reaches BuyStore as a JSON string under storeData,
                            // with PACKAGE as the store type.
                            Intent storeIntent = new Intent(testSeriesListFragment.activity, BuyStore.class);
                            storeIntent.putExtra("AppStartingModule", "testSeries");
                            storeIntent.putExtra("storeType", "PACKAGE");
                            storeIntent.putExtra("storeData", new Gson().toJson((Object) storeDetailResponse.getData()));
                            testSeriesListFragment.activity.startActivity(storeIntent);
                        }
                    } else {
                        testSeriesListFragment.hideProgress();
                        if (storeDetailResponse.getError().getMessage().equals("No package found")) {
                            Toast.makeText(testSeriesListFragment.activity, "Item not available in store", Toast.LENGTH_SHORT).show();
                        } else if (storeDetailResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(testSeriesListFragment.activity);
                        }
                    }
                } else if (i == 9) {
                    CommonJWPlayerBase commonJWPlayerBase = (CommonJWPlayerBase) this.target;
                    CheckWatchTime checkWatchTime = (CheckWatchTime) obj;
                    int defaultInt = CommonJWPlayerBase.DEFAULT_INT;
                    commonJWPlayerBase.hideProgress();
                    // A null or failed response leaves restrictUser unchanged.
                    if (checkWatchTime != null && checkWatchTime.getSuccess()) {
                        WatchTimeData data = checkWatchTime.getData();
                        // Restriction needs watch time strictly above the limit: 120 against 100
                        // sets restrictUser and finishes the player, while 100 against 100 lets
                        // playback continue.
                        if (data.getWatchTime() > data.getRestrictedTime()) {
                            restricted = true;
                        }
                        commonJWPlayerBase.restrictUser = restricted;
                        if (restricted) {
                            commonJWPlayerBase.finish();
                        }
                    }
                } else if (i != 8) {
                    BatchBookBaseClass batchBookBaseClass = (BatchBookBaseClass) this.target;
                    SuccessResponse successResponse = (SuccessResponse) obj;
                    int bookDefaultInt = BatchBookBaseClass.DEFAULT_VALUE;
                    // Null and error results hide the progress here; on success it stays up while
                    // a second request adds the e-book to the cart, whose result AddToCartObserver
                    // handles with this screen as lifecycle owner.
                    if (successResponse == null) {
                        batchBookBaseClass.hideProgress();
                        Toast.makeText(batchBookBaseClass, batchBookBaseClass.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                    } else if (successResponse.getSuccess()) {
                        batchBookBaseClass.offerViewModel.addToCart("BOOK", batchBookBaseClass.eBookData.get_id(), batchBookBaseClass.eBookData.getName())
                                .observe(batchBookBaseClass, new AddToCartObserver(batchBookBaseClass));
                    } else {
                        batchBookBaseClass.hideProgress();
                        if (successResponse.getError().getMessage().equals("Unauthorised Access")) {
                            AppUtils.moveToLogin(batchBookBaseClass);
                        }
                    }
                } else {
                    PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                    List<VideoQualityData> qualityList = (List) obj;
                    // The sheet is reset to hidden, zero peek and not visible first. In fullscreen it stays that way and nothing else
                    // runs, not even the null-response toast.
                    playerActionFragment.downloadingListProgress.setVisibility(View.GONE);
                    playerActionFragment.bottomSheet.setVisibility(View.GONE);
                    playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0));
                    playerActionFragment.bottomSheetVisible = false;
                    if (!playerActionFragment.playerInterface.isInFullScreen()) {
                        if (qualityList == null) {
                            Toast.makeText(playerActionFragment.activity, playerActionFragment.activity.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        } else {
                            playerActionFragment.qualityLayout.setVisibility(View.VISIBLE);
                            ArrayList uniqueQualities = new ArrayList();
                            ArrayList formattedSizes = new ArrayList();
                            // Keeps only the first entry for each formatted size text, so if two
                            // qualities format to the same size string the second is dropped.
                            for (VideoQualityData videoQualityData : qualityList) {
                                if (!formattedSizes.contains(AppUtils.getFomattedData(videoQualityData.getTotalSize()))) {
                                    uniqueQualities.add(videoQualityData);
                                    formattedSizes.add(AppUtils.getFomattedData(videoQualityData.getTotalSize()));
                                }
                            }
                            ArrayList filteredQualities = new ArrayList();
                            Iterator iterator = uniqueQualities.iterator();
                            while (iterator.hasNext()) {
                                VideoQualityData quality = (VideoQualityData) iterator.next();
                                // Then drops entries whose lower-cased size text contains "byte"
                                // or "kb", so sizes shown in bytes or kilobytes never reach the
                                // chooser.
                                if (!AppUtils.getFomattedData(quality.getTotalSize()).toLowerCase(Locale.getDefault()).contains("bytes") && !AppUtils.getFomattedData(quality.getTotalSize()).toLowerCase(Locale.getDefault()).contains("byte") && !AppUtils.getFomattedData(quality.getTotalSize()).toLowerCase(Locale.getDefault()).contains("kb")) {
                                    filteredQualities.add(quality);
                                }
                            }
                            // Set true only on this path, after the reset above cleared it.
                            playerActionFragment.bottomSheetVisible = true;
                            VideoQualityChooserAdapter videoQualityChooserAdapter = new VideoQualityChooserAdapter(playerActionFragment.activity, filteredQualities, new PlayerCallback(playerActionFragment));
                            playerActionFragment.videoQualityRCV.setLayoutManager(new LinearLayoutManager(playerActionFragment.activity));
                            playerActionFragment.videoQualityRCV.setAdapter(videoQualityChooserAdapter);
                            playerActionFragment.bottomSheet.setVisibility(View.VISIBLE);
                            // Peek height grows with the deduplicated count, taken before the size
                            // filter: four entries give 4 × 50 + 100 = 300 dp on a phone and 4 ×
                            // 75 + 150 = 450 dp on a tablet, converted to pixels.
                            if (playerActionFragment.activity.getResources().getBoolean(R.bool.isTablet)) {
                                playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, (uniqueQualities.size() * 75) + 150));
                            } else {
                                playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, (uniqueQualities.size() * 50) + 100));
                            }
                        }
                    }
                }
            } else {
                TestRankResponse testRankResponse = (TestRankResponse) obj;
                QBankSummaryActivity qBankSummaryActivity = (QBankSummaryActivity) this.target;
                int defaultType = QBankSummaryActivity.DEFAULT_TYPE;
                // The first tab is shown whatever the response is.
                qBankSummaryActivity.showTab(0);
                if (testRankResponse == null) {
                    qBankSummaryActivity.rankLl.setVisibility(View.GONE);
                } else if (testRankResponse.getSuccess()) {
                    // For rank 5 of 120 the views read "5" and "Out of 120".
                    qBankSummaryActivity.rankLl.setVisibility(View.VISIBLE);
                    int total = testRankResponse.getData().getTotal();
                    int rank = testRankResponse.getData().getRank();
                    qBankSummaryActivity.rankTv.setText(String.valueOf(rank));
                    qBankSummaryActivity.outOfRankTv.setText("Out of " + total);
                } else if (testRankResponse.getError().getMessage().equalsIgnoreCase("Unauthorised Access")) {
                    AppUtils.moveToLogin(qBankSummaryActivity);
                } else {
                    qBankSummaryActivity.rankLl.setVisibility(View.GONE);
                }
            }
        } else {
            BookmarksActivity bookmarksActivity = (BookmarksActivity) this.target;
            // Code 0: the bookmarks adapter receives the PagedList the same way as the batch and
            // feed lists.
            bookmarksActivity.subjectAdapter.submitList((PagedList) obj);
            bookmarksActivity.subjectAdapter.notifyDataSetChanged();
        }
    }
}
