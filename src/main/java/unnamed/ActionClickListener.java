/*
 * Routes clicks from many screens through one View.OnClickListener class. Each constructor stores
 * its argument as target together with a fixed type code from 0 to 17. onClick switches on that
 * code, casts target back to the matching class and runs that screen's action: opening an
 * activity, checking and saving the profile, starting checkout, resetting filters, or toggling
 * player panels. Work that finishes later, such as adding to the cart, updating the user name or
 * building a share link, goes to an observer registered with the screen or its activity as
 * lifecycle owner.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.evdaren.network.models.Address1;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.BuyVideoSolActivity;
import com.evdaren.physicswallah.activity.book.OrderSummary;
import com.evdaren.physicswallah.activity.extras.BookmarksActivity;
import com.evdaren.physicswallah.activity.extras.ContactUs;
import com.evdaren.physicswallah.activity.extras.SetProfileActivity;
import com.evdaren.physicswallah.activity.feed.FeedComments;
import com.evdaren.physicswallah.activity.home.SubjectChapters;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.adapter.ClassContentNotesAdapter;
import com.evdaren.physicswallah.dialog.BookmarkFilterDialog;
import com.evdaren.physicswallah.dialog.ECommDialog;
import com.evdaren.physicswallah.dialog.PaymentDialogClass;
import com.evdaren.physicswallah.dialog.ReportDialog;
import com.evdaren.physicswallah.fragments.batches.DescriptionFragment;
import com.evdaren.physicswallah.fragments.feeds.FragmentFeedDetail;
import com.evdaren.physicswallah.fragments.home.HomeFragment;
import com.evdaren.physicswallah.fragments.qbank.QBankSummaryTopicWiseFragment;
import com.evdaren.physicswallah.fragments.test.testSeries.TestFragment;
import com.evdaren.physicswallah.player.MyYouTubePlayer;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.listener.BasePlayerInterface;
import com.evdaren.physicswallah.utils.AppUtils;

import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The constructors assign 0 through 17, one value per target
     * class, and being final it cannot change after construction.
     */
    public final int type;
    /**
     * Held as Object. Each constructor sets it together with type, and that pairing is what keeps
     * the casts in onClick valid.
     */
    public final Object target;

    /**
     * The constructors differ only in the parameter class and the code they record, so a new
     * target needs a new constructor, a new unused code and a matching case in onClick.
     */
    public ActionClickListener(MainActivity mainActivity) {
        this.type = 0;
        this.target = mainActivity;
    }

    public ActionClickListener(BuyVideoSolActivity buyVideoSolActivity) {
        this.type = 1;
        this.target = buyVideoSolActivity;
    }

    public ActionClickListener(OrderSummary orderSummary) {
        this.type = 2;
        this.target = orderSummary;
    }

    public ActionClickListener(SetProfileActivity setProfileActivity) {
        this.type = 3;
        this.target = setProfileActivity;
    }

    public ActionClickListener(SubjectChapters subjectChapters) {
        this.type = 4;
        this.target = subjectChapters;
    }

    public ActionClickListener(PaymentActivity paymentActivity) {
        this.type = 5;
        this.target = paymentActivity;
    }

    public ActionClickListener(ClassContentNotesAdapter classContentNotesAdapter) {
        this.type = 6;
        this.target = classContentNotesAdapter;
    }

    public ActionClickListener(BookmarkFilterDialog bookmarkFilterDialog) {
        this.type = 7;
        this.target = bookmarkFilterDialog;
    }

    public ActionClickListener(ECommDialog eCommDialog) {
        this.type = 8;
        this.target = eCommDialog;
    }

    public ActionClickListener(ReportDialog reportDialog) {
        this.type = 9;
        this.target = reportDialog;
    }

    public ActionClickListener(DescriptionFragment descriptionFragment) {
        this.type = 10;
        this.target = descriptionFragment;
    }

    public ActionClickListener(FragmentFeedDetail fragmentFeedDetail) {
        this.type = 11;
        this.target = fragmentFeedDetail;
    }

    public ActionClickListener(HomeFragment homeFragment) {
        this.type = 12;
        this.target = homeFragment;
    }

    public ActionClickListener(QBankSummaryTopicWiseFragment qBankSummaryTopicWiseFragment) {
        this.type = 13;
        this.target = qBankSummaryTopicWiseFragment;
    }

    public ActionClickListener(TestFragment testFragment) {
        this.type = 14;
        this.target = testFragment;
    }

    public ActionClickListener(MyYouTubePlayer myYouTubePlayer) {
        this.type = 15;
        this.target = myYouTubePlayer;
    }

    public ActionClickListener(PlayerActionFragment playerActionFragment) {
        this.type = 16;
        this.target = playerActionFragment;
    }

    public ActionClickListener(CommonPlayerBase commonPlayerBase) {
        this.type = 17;
        this.target = commonPlayerBase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Codes 0 to 16 have their own case. The default branch handles code 17, the
        // CommonPlayerBase code, because no constructor sets any other value.
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.hamburgerClicked();
                mainActivity.startActivity(new Intent(mainActivity, BookmarksActivity.class));
                break;
            }
            case 1: {
                BuyVideoSolActivity buyVideoSolActivity = (BuyVideoSolActivity) this.target;
                Intent intent = new Intent(buyVideoSolActivity, ContactUs.class);
                // Without store data the contact screen opens with no extras. The type, typeId and
                // typeName keys are added only when an item is known.
                if (buyVideoSolActivity.storeListData != null) {
                    intent.putExtra("type", "VIDEO SOLUTION");
                    intent.putExtra("typeId", buyVideoSolActivity.storeListData.get_id());
                    intent.putExtra("typeName", buyVideoSolActivity.storeListData.getName());
                }
                buyVideoSolActivity.startActivity(intent);
                break;
            }
            case 2: {
                OrderSummary orderSummary = (OrderSummary) this.target;
                // The progress bar is shown before branching, so it appears on both the direct
                // checkout path and the add-to-cart path.
                orderSummary.showProgressBar(null);
                // The address is built from the saved login data but not used further.
                new Address1(orderSummary.networkManager.getLoginManager().getRecipientName(),
                        orderSummary.networkManager.getLoginManager().getLine1Address(),
                        orderSummary.networkManager.getLoginManager().getLine2Address(),
                        orderSummary.networkManager.getLoginManager().getAlternateNumber(),
                        orderSummary.networkManager.getLoginManager().getLandMark(),
                        orderSummary.networkManager.getLoginManager().getCity(),
                        orderSummary.networkManager.getLoginManager().getState(),
                        orderSummary.networkManager.getLoginManager().getDistrict(),
                        orderSummary.networkManager.getLoginManager().getPinCode());
                // When an order response exists, checkout starts at once; otherwise the book is
                // added to the cart first and AddToCartObserver takes over. That path needs
                // bookData to be non-null.
                if (orderSummary.orderResponse != null) {
                    Log.e("OrderSummary", "purchaseHardBook: response");
                    orderSummary.sendToPaymentActivity(false);
                } else {
                    orderSummary.offerViewModel.addToCart("BOOK", orderSummary.bookData.get_id(), orderSummary.bookData.getName())
                            .observe(orderSummary, new AddToCartObserver(orderSummary));
                }
                break;
            }
            case 3: {
                SetProfileActivity setProfileActivity = (SetProfileActivity) this.target;
                // The checks run in order and stop at the first failure, each with its own toast:
                // a blank name, then a blank email, then an email that AppUtils.isEmailValid
                // rejects. Only trimmed text is tested.
                if (setProfileActivity.nameEdt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(setProfileActivity, "Please enter name", Toast.LENGTH_SHORT).show();
                } else if (setProfileActivity.emailEdt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(setProfileActivity, "Please enter email", Toast.LENGTH_SHORT).show();
                } else if (!AppUtils.isEmailValid(setProfileActivity.emailEdt.getText().toString().trim())) {
                    Toast.makeText(setProfileActivity, "Enter valid email-id", Toast.LENGTH_SHORT).show();
                } else {
                    // The first word is the first name, everything after the first space the last name.
                    String firstName = setProfileActivity.nameEdt.getText().toString();
                    String lastName = "";
                    // For example, "first middle last" splits at the first space into firstName
                    // "first" and lastName "middle last". A name with no space stays whole as
                    // firstName with an empty lastName. The text is not trimmed here, so " solo"
                    // gives an empty firstName and lastName "solo".
                    if (firstName.contains(" ")) {
                        String[] parts = firstName.split(" ");
                        if (parts.length > 0) {
                            String firstPart = parts[0];
                            // Skipping firstPart.length() + 1 characters drops the first word and
                            // the one space after it. Any further spaces stay inside lastName.
                            lastName = firstName.substring(firstPart.length() + 1);
                            firstName = firstPart;
                        } else {
                            firstName = "";
                        }
                    }
                    // The names and the email are written to the login manager before the server
                    // call is made, and ApiResponseObserver receives the same three values.
                    setProfileActivity.networkManager.getLoginManager().setFirstName(firstName);
                    setProfileActivity.networkManager.getLoginManager().setLastName(lastName);
                    setProfileActivity.networkManager.getLoginManager().setEmail(setProfileActivity.emailEdt.getText().toString());
                    String email = setProfileActivity.emailEdt.getText().toString();
                    // The progress bar goes up just before the request. The response is delivered
                    // to ApiResponseObserver with setProfileActivity as lifecycle owner.
                    setProfileActivity.showProgressBar(null);
                    setProfileActivity.networkManager.getExtrasCallManager().updateUserName(firstName, lastName, email)
                            .observe(setProfileActivity, new ApiResponseObserver(setProfileActivity, firstName, lastName, email));
                }
                break;
            }
            case 4:
                ((SubjectChapters) this.target).onBackPressed();
                break;
            case 5: {
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                // The field is set before observePaymentInfo is called, so anything that reads
                // paymentMethod during that call sees "razorpay".
                paymentActivity.paymentMethod = "razorpay";
                paymentActivity.observePaymentInfo();
                break;
            }
            case 6: {
                ClassContentNotesAdapter notesAdapter = (ClassContentNotesAdapter) this.target;
                // A payment dialog is offered only when the notes are neither purchased nor free.
                // In every other case the click just shows a toast.
                if (!notesAdapter.purchased && !notesAdapter.isFree) {
                    Dialog paymentDialog = new PaymentDialogClass(notesAdapter.activity, notesAdapter.paymentListener, notesAdapter.batch, notesAdapter.batchId, notesAdapter.fee, notesAdapter.sourceTag);
                    // Color 0 gives the dialog window a transparent background. requireNonNull
                    // throws NullPointerException if the dialog has no window.
                    Objects.requireNonNull(paymentDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
                    paymentDialog.show();
                } else {
                    Toast.makeText(notesAdapter.activity, "File is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 7: {
                BookmarkFilterDialog filterDialog = (BookmarkFilterDialog) this.target;
                if (filterDialog.filterModels.size() > 0) {
                    // Every filter entry is cleared first. Then the cleared list is passed to
                    // setFilterData under filterKey, before the reset button is restyled and
                    // chapterAdapter redraws.
                    for (int i = 0; i < filterDialog.filterModels.size(); i++) {
                        filterDialog.filterModels.get(i).setFilterSelected(false);
                    }
                }
                filterDialog.networkManager.getLoginManager().setFilterData(filterDialog.filterKey, filterDialog.filterModels);
                filterDialog.resetTv.setBackground(filterDialog.getResources().getDrawable(R.drawable.reset_bg));
                filterDialog.resetTv.setTextColor(filterDialog.getResources().getColor(R.color.darkGray));
                filterDialog.chapterAdapter.notifyDataSetChanged();
                break;
            }
            case 8: {
                ECommDialog eCommDialog = (ECommDialog) this.target;
                // The dialog is dismissed before the link is tried, so it closes even when opening
                // the link fails.
                eCommDialog.dismiss();
                // A null book, embed or URL, or no app able to handle the VIEW intent, ends in the
                // catch block, which shows an error toast instead of crashing.
                try {
                    Uri uri = Uri.parse(eCommDialog.bookData.getUrlEmbeding().getUrl());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    eCommDialog.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(eCommDialog.activity, eCommDialog.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 9:
                ((ReportDialog) this.target).toggleIssue(3);
                break;
            case 10: {
                DescriptionFragment descriptionFragment = (DescriptionFragment) this.target;
                // Works like case 1 but for a batch, with type "BATCH" and the batch id and name.
                // batchData must be non-null here because it is read without a check.
                Intent intent = new Intent(descriptionFragment.activity, ContactUs.class);
                intent.putExtra("type", "BATCH");
                intent.putExtra("typeId", descriptionFragment.batchData.get_id());
                intent.putExtra("typeName", descriptionFragment.batchData.getName());
                descriptionFragment.startActivity(intent);
                break;
            }
            case 11: {
                FragmentFeedDetail feedDetail = (FragmentFeedDetail) this.target;
                // Opens the comments screen for this feed item with newsId and feedType as extras,
                // started from the fragment's activity.
                Intent intent = new Intent(feedDetail.activity, FeedComments.class);
                intent.putExtra("newsId", feedDetail.newsId);
                intent.putExtra("type", feedDetail.feedType);
                feedDetail.activity.startActivity(intent);
                break;
            }
            case 12:
                ((MainActivity) ((HomeFragment) this.target).activity).hamburgerClicked();
                break;
            case 13:
                ((QBankSummaryTopicWiseFragment) this.target).changeTab(2);
                break;
            case 14:
                ((MainActivity) ((TestFragment) this.target).activity).hamburgerClicked();
                break;
            case 15:
                ((MyYouTubePlayer) this.target).onBackPressed();
                break;
            case 16: {
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) this.target;
                // Nothing happens when there is no deep-link video data. Otherwise each click
                // toggles the sheet: GONE with a peek of 0, and VISIBLE with a peek of 100 dp.
                if (playerActionFragment.playerInterface.getDeepLinkVideoData() != null) {
                    // bottomSheetVisible is the only toggle state. Each branch flips it, so the
                    // next click takes the other branch.
                    if (playerActionFragment.bottomSheetVisible) {
                        playerActionFragment.bottomSheet.setVisibility(View.GONE);
                        playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 0));
                        playerActionFragment.bottomSheetVisible = false;
                    } else {
                        // When the sheet opens, only the download-list progress view shows, and
                        // the quality, cancel and sharing layouts are hidden.
                        playerActionFragment.downloadingListProgress.setVisibility(View.VISIBLE);
                        playerActionFragment.qualityLayout.setVisibility(View.GONE);
                        playerActionFragment.cancelLayout.setVisibility(View.GONE);
                        playerActionFragment.sharingLayout.setVisibility(View.GONE);
                        playerActionFragment.bottomSheetBehavior.setPeekHeight(AppUtils.convertDpIntoPixles(playerActionFragment.activity, 100));
                        playerActionFragment.bottomSheet.setVisibility(View.VISIBLE);
                        playerActionFragment.bottomSheetVisible = true;
                        BasePlayerInterface playerInterface = playerActionFragment.playerInterface;
                        if (playerInterface != null) {
                            playerInterface.getDeepLinkVideoData();
                        }
                        // The video data is sent as Gson JSON; the short link arrives later in
                        // ObserverDispatcher, tied to the activity's lifecycle.
                        AppUtils.makeShortDynamicLink("video", new Gson().toJson(playerActionFragment.playerInterface.getDeepLinkVideoData()))
                                .observe(playerActionFragment.activity, new ObserverDispatcher(playerActionFragment));
                    }
                }
                break;
            }
            default: {
                CommonPlayerBase playerBase = (CommonPlayerBase) this.target;
                // An open settings or speed panel closes both panels; only when neither is open and
                // a player exists are the quality clicks set up.
                if (playerBase.settingLayout.getVisibility() == View.VISIBLE || playerBase.speedLayout.getVisibility() == View.VISIBLE) {
                    playerBase.settingLayout.setVisibility(View.GONE);
                    playerBase.speedLayout.setVisibility(View.GONE);
                } else if (playerBase.exoPlayer != null) {
                    // The video type is lower-cased first, so "YouTube" or "YOUTUBE" also match.
                    // Live YouTube uses setupQualityAndSpeedClicks, recorded YouTube uses the
                    // Legacy variant, and any other type uses the Alt variant. Without an
                    // exoPlayer nothing is set up.
                    if (playerBase.playerModel.getVideoType().toLowerCase().equals("youtube")) {
                        if (playerBase.playerModel.getLive()) {
                            playerBase.setupQualityAndSpeedClicks();
                        } else {
                            playerBase.setupQualityAndSpeedClicksLegacy();
                        }
                    } else {
                        playerBase.setupQualityAndSpeedClicksAlt();
                    }
                }
                break;
            }
        }
    }
}
