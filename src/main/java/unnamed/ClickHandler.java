/*
 * Serves as one click listener for fifteen different screens, dialogs and adapters. Each
 * constructor stores its object in target and fixes a type code, and onClick switches on that
 * code, casts target back to the matching class and runs that object's action. The actions range
 * from going back or switching tabs to a logout confirmation dialog, adding a store item to the
 * cart, placing an order, sending a live-chat message and opening the login or lecture-doubt
 * screen. All state read or changed lives in the target, not in the listener.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;

import com.google.gson.Gson;
import com.evdaren.network.models.CartPayload;
import com.evdaren.network.response.ChatData;
import com.evdaren.physicswallah.activity.LoginActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.activity.book.HardBookDetailActivity;
import com.evdaren.physicswallah.activity.doubt.PersonalAssistantActivity;
import com.evdaren.physicswallah.activity.offers.BuyStore;
import com.evdaren.physicswallah.activity.offers.PaymentActivity;
import com.evdaren.physicswallah.activity.test.testseries.TestSeriesSummaryActivity;
import com.evdaren.physicswallah.adapter.CourseConceptAdapter2;
import com.evdaren.physicswallah.dialog.EnterEmailDialog;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.books.BooksFragment;
import com.evdaren.physicswallah.fragments.offers.OffersFragment;
import com.evdaren.physicswallah.fragments.signup.SignUpFragment;
import com.evdaren.physicswallah.player.actions.DoubtSlidesActivity;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.player.actions.PlayerActionFragment;
import com.evdaren.physicswallah.player.actions.PostDoubtActivity;
import com.evdaren.physicswallah.utils.AppUtils;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.DateTimeConvert;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import xyz.evdaren.physicswala.R;

public final class ClickHandler implements View.OnClickListener {
    // selects which screen action this listener performs
    public final int type;
    /**
     * Its class always matches type because each constructor sets both together, which is what
     * lets onClick cast without checks.
     */
    public final Object target;

    /**
     * Each constructor pairs one target class with its own type code, from 0 here up to 14 for
     * PostDoubtActivity, which the switch handles in its default branch.
     */
    public ClickHandler(MainActivity target) {
        this.type = 0;
        this.target = target;
    }

    public ClickHandler(HardBookDetailActivity target) {
        this.type = 1;
        this.target = target;
    }

    public ClickHandler(PersonalAssistantActivity target) {
        this.type = 2;
        this.target = target;
    }

    public ClickHandler(BuyStore target) {
        this.type = 3;
        this.target = target;
    }

    public ClickHandler(PaymentActivity target) {
        this.type = 4;
        this.target = target;
    }

    public ClickHandler(TestSeriesSummaryActivity target) {
        this.type = 5;
        this.target = target;
    }

    public ClickHandler(CourseConceptAdapter2 target) {
        this.type = 6;
        this.target = target;
    }

    public ClickHandler(EnterEmailDialog target) {
        this.type = 7;
        this.target = target;
    }

    public ClickHandler(LiveChatFragment target) {
        this.type = 8;
        this.target = target;
    }

    public ClickHandler(BooksFragment target) {
        this.type = 9;
        this.target = target;
    }

    public ClickHandler(OffersFragment target) {
        this.type = 10;
        this.target = target;
    }

    public ClickHandler(SignUpFragment target) {
        this.type = 11;
        this.target = target;
    }

    public ClickHandler(DoubtSlidesActivity target) {
        this.type = 12;
        this.target = target;
    }

    public ClickHandler(PlayerActionFragment target) {
        this.type = 13;
        this.target = target;
    }

    public ClickHandler(PostDoubtActivity target) {
        this.type = 14;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Constructors only set codes 0 to 14, so the default branch always receives a
        // PostDoubtActivity.
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                NavController navController = MainActivity.navController;
                // requireNonNull throws NullPointerException for a handler built with a null
                // activity, before the dialog builder uses it.
                Objects.requireNonNull(mainActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                builder.setTitle("Do you want to Log Out ...?");
                // The click only asks for confirmation; logging out runs later in
                // LogOutClickListener if the positive button is pressed, and the negative button
                // uses one shared CancelClickListener.
                builder.setPositiveButton("Log Out", new LogOutClickListener(mainActivity));
                builder.setNegativeButton("Cancel", CancelClickListener.INSTANCE);
                builder.create().show();
                break;

            case 1:
                HardBookDetailActivity hardBookDetailActivity = (HardBookDetailActivity) target;
                hardBookDetailActivity.onBackPressed();
                break;

            case 2:
                PersonalAssistantActivity personalAssistantActivity = (PersonalAssistantActivity) target;
                // Sends feedback with a fixed label and no other input from the view.
                personalAssistantActivity.submitFeedback("Unresolved GS");
                break;

            case 3:
                BuyStore buyStore = (BuyStore) target;
                // The progress bar is shown before the request is made; the cart payload carries a
                // one-item list holding this store's id plus its type, and AnnouncementsObserver,
                // observed with buyStore as lifecycle owner, receives the result.
                buyStore.showProgressBar(null);
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(buyStore.storeId);
                CartPayload cartPayload = new CartPayload(buyStore.storeType, arrayList);
                buyStore.offerViewModel.addToCartMulti(cartPayload, buyStore.storeName).observe(buyStore, new AnnouncementsObserver(buyStore));
                break;

            case 4:
                PaymentActivity paymentActivity = (PaymentActivity) target;
                // paymentMethod is set before placeOrder runs, so code reached from placeOrder
                // sees the new method; the batch fee data is sent as a direct order.
                paymentActivity.paymentMethod = "paytm";
                paymentActivity.placeOrder("PAYTM", paymentActivity.batchFeeResponse.getData(), "", Constants.ORDER_TYPE.DIRECT_ORDER, 0);
                break;

            case 5:
                TestSeriesSummaryActivity testSeriesSummaryActivity = (TestSeriesSummaryActivity) target;
                // Shows the summary's first tab, index 0.
                testSeriesSummaryActivity.showTab(0);
                break;

            case 6:
                // Only shows a short corrupt-file toast through the adapter's activity; no state
                // changes.
                Toast.makeText(((CourseConceptAdapter2) target).activity, R.string.corrupt_file, Toast.LENGTH_SHORT).show();
                break;

            case 7:
                EnterEmailDialog emailDialog = (EnterEmailDialog) target;
                // Closes the dialog without reading any entered text.
                emailDialog.dismiss();
                break;

            case 8:
                LiveChatFragment liveChatFragment = (LiveChatFragment) target;
                // Empty input is ignored. Otherwise, when failedMessages holds the current user's
                // id the block toast is shown; a message goes out only when isSending and
                // isChatFocused are both true, and in any other case an error toast is shown and
                // connectSocket is called.
                if (!liveChatFragment.messageEdt.getText().toString().isEmpty()) {
                    if (!liveChatFragment.failedMessages.contains(liveChatFragment.networkManager.getLoginManager().getUserId())) {
                        if (liveChatFragment.isSending) {
                            boolean isFocused = liveChatFragment.isChatFocused;
                            if (isFocused) {
                                liveChatFragment.sendingLayout.setVisibility(View.VISIBLE);
                                String text = liveChatFragment.messageEdt.getText().toString().trim();
                                // messages are limited to 100 characters
                                if (text.length() > 100) {
                                    // For example a 150-character text keeps its first 100
                                    // characters; trim runs first, so surrounding spaces never
                                    // count toward the limit.
                                    text = text.substring(0, 100);
                                }
                                String message = text;
                                // The box is cleared and the keyboard hidden before any sending,
                                // so from here the text exists only in message.
                                liveChatFragment.messageEdt.setText("");
                                AppUtils.hideKeyboard(liveChatFragment.activity);
                                liveChatFragment.liveChatRcv.scrollToPosition(liveChatFragment.chatMessages.size() - 1);
                                // Pending texts are compared in lower case. New text goes straight
                                // to insertChat and returns; text already pending is not sent now
                                // but added to pendingMessages again, the retry timer is started,
                                // and a local copy is shown in the list.
                                if (!liveChatFragment.pendingMessages.contains(message.toLowerCase())) {
                                    // ResponseObserver7 gets message in its original case, not the
                                    // lower-case key.
                                    liveChatFragment.batchViewModel.insertChat(liveChatFragment.conversationId, message).observe(liveChatFragment.getViewLifecycleOwner(), new ResponseObserver7(liveChatFragment, message));
                                    return;
                                }
                                liveChatFragment.pendingMessages.add(message.toLowerCase());
                                liveChatFragment.startRetryTimer();
                                liveChatFragment.sendingLayout.setVisibility(View.GONE);
                                String utcCurrentDate = DateTimeConvert.getUTCCurrentDate();
                                // The local id is a random integer from 0 to 99999999 written as
                                // decimal text.
                                String chatId = String.valueOf(new Random().nextInt(100000000));
                                // Both timestamp arguments take the same current UTC time, and the
                                // user's first name fills both name arguments.
                                ChatData chatData = new ChatData("Send", chatId, liveChatFragment.networkManager.getLoginManager().getFirstName(), liveChatFragment.networkManager.getLoginManager().getFirstName(), message, "Text", "5eb393ee95fab7468a79d189", liveChatFragment.conversationId, utcCurrentDate, utcCurrentDate, liveChatFragment.lastChatId, "", "", 0);
                                int size = liveChatFragment.chatMessages.size();
                                // Inserting at index size appends to the end, and
                                // notifyItemInserted gets that same index so the adapter refreshes
                                // only the new row; the entry's id is also added to
                                // queuedMessages.
                                liveChatFragment.chatMessages.add(size, chatData);
                                liveChatFragment.queuedMessages.add(chatData.get_id());
                                liveChatFragment.chatAdapter.notifyItemInserted(size);
                                // Only with autoScroll on is the list scrolled to the new last
                                // row, and then moveToBottom is hidden if it was visible; every
                                // path in this block returns without showing a toast.
                                if (liveChatFragment.autoScroll) {
                                    liveChatFragment.liveChatRcv.smoothScrollToPosition(liveChatFragment.chatMessages.size() - 1);
                                    if (liveChatFragment.moveToBottom.getVisibility() == View.VISIBLE) {
                                        liveChatFragment.moveToBottom.setVisibility(View.GONE);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                        }
                        Toast.makeText(liveChatFragment.activity, liveChatFragment.getString(R.string.error_response), Toast.LENGTH_SHORT).show();
                        liveChatFragment.connectSocket();
                        return;
                    }
                    Toast.makeText(liveChatFragment.activity, R.string.block_msg, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;

            case 9:
                BooksFragment booksFragment = (BooksFragment) target;
                // Books go to tab index 0, while the offers case below selects index 1.
                booksFragment.changeTab(0);
                break;

            case 10:
                OffersFragment offersFragment = (OffersFragment) target;
                offersFragment.changeTab(1);
                break;

            case 11:
                SignUpFragment signUpFragment = (SignUpFragment) target;
                Objects.requireNonNull(signUpFragment);
                Intent intent = new Intent(signUpFragment.activity, LoginActivity.class);
                // Both extras come from SignUpFragment's static phoneArg and referralArg, not from
                // this instance, so they hold whatever was last stored there.
                intent.putExtra("type", SignUpFragment.phoneArg);
                intent.putExtra("data", SignUpFragment.referralArg);
                signUpFragment.startActivity(intent);
                break;

            case 12:
                DoubtSlidesActivity doubtSlidesActivity = (DoubtSlidesActivity) target;
                doubtSlidesActivity.onBackPressed();
                break;

            case 13:
                PlayerActionFragment playerActionFragment = (PlayerActionFragment) target;
                // The click does nothing unless the batch credential exists with non-empty batch,
                // subject and schedule ids; TextUtils.isEmpty treats null and zero-length strings
                // alike.
                if (playerActionFragment.playerInterface.getBatchCredential() != null && !TextUtils.isEmpty(playerActionFragment.playerInterface.getBatchCredential().getBatchId()) && !TextUtils.isEmpty(playerActionFragment.playerInterface.getBatchCredential().getBatchSubjectId()) && !TextUtils.isEmpty(playerActionFragment.playerInterface.getBatchCredential().getScheduleId())) {
                    // A purchased batch opens LectureDoubtActivity with the whole credential as
                    // Gson JSON plus its room id; otherwise a long not-subscribed toast is shown.
                    if (playerActionFragment.playerInterface.getBatchCredential().getPurchased()) {
                        Intent doubtIntent = new Intent(playerActionFragment.activity, LectureDoubtActivity.class);
                        doubtIntent.putExtra("batchCredential", new Gson().toJson(playerActionFragment.playerInterface.getBatchCredential()));
                        doubtIntent.putExtra("roomId", playerActionFragment.playerInterface.getBatchCredential().getdRoomId());
                        playerActionFragment.startActivity(doubtIntent);
                        return;
                    }
                    Toast.makeText(playerActionFragment.activity, playerActionFragment.getString(R.string.batch_not_subscribed_text), Toast.LENGTH_LONG).show();
                    return;
                }
                return;

            default:
                // Reached only for type 14, so the cast matches; like the other back buttons it
                // just calls onBackPressed.
                PostDoubtActivity postDoubtActivity = (PostDoubtActivity) target;
                postDoubtActivity.onBackPressed();
                break;
        }
    }
}
