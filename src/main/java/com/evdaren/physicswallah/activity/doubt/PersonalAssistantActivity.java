/*
 * Shows the chat for one doubt and lets the user rate it, then leaves for the lecture doubt screen
 * or the home screen. onCreate binds the views and creates the skeleton placeholder, then reads
 * the intent. A notification launch loads the user's doubts for a room and schedule. Any other
 * launch reads the doubt, conversation and batch extras and loads the chat history for the
 * conversation. The Yes and No buttons post a rating for doubtId, and isNotification, read once
 * from the intent, decides where back and the dialog button lead.
 */
package com.evdaren.physicswallah.activity.doubt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.evdaren.network.response.ChatHistoryData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.activity.MainActivity;
import com.evdaren.physicswallah.adapter.PersonalAssistantAdapter;
import com.evdaren.physicswallah.dialog.DoubtThankYouDialog;
import com.evdaren.physicswallah.model.BatchCredential;
import com.evdaren.physicswallah.player.actions.LectureDoubtActivity;
import com.evdaren.physicswallah.utils.Constants;
import com.evdaren.physicswallah.utils.SkeletonView;

import java.util.List;

import unnamed.DoubtResponseObserver;
import unnamed.ResponseObserver6;

/**
 * Implements the thank-you dialog's button callback so that the dialog can hand navigation back to
 * this screen.
 */
public class PersonalAssistantActivity extends BaseActivity implements DoubtThankYouDialog.OnButtonClickListener {

    public static final int defaultState = 0;

    @BindView(R.id.back_btn_iv)
    public ImageView backIv;
    @BindView(R.id.doubt_chat_rv)
    public RecyclerView doubtChatRcv;
    @BindView(R.id.solution_ll)
    public LinearLayout solutionLl;
    @BindView(R.id.edit_ll)
    public LinearLayout editLl;
    @BindView(R.id.yes_tv)
    public TextView yesTv;
    @BindView(R.id.no_tv)
    public TextView noTv;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    public PersonalAssistantAdapter adapter;
    /**
     * readIntentExtras fills this only for launches that are not from a notification, and
     * submitFeedback sends it with the rating.
     */
    public String doubtId;
    public String conversationId;
    public String doubtStatus;
    /**
     * Parsed from a JSON extra and turned back into JSON in openLectureDoubt, so it is passed on
     * to the next screen. It stays null when the extra is absent.
     */
    public BatchCredential batchCredential;
    /**
     * readIntentExtras overwrites these empty defaults. getStringExtra returns null for a missing
     * extra, so both can end up null.
     */
    public String roomId = "", slideId = "";

    public SkeletonView skeletonView;

    /**
     * Picks the load branch in readIntentExtras and the exit target in onBackPressed and
     * onButtonClicked.
     */
    public boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_assistant);
        // Binding has to happen first, because skeletonView and readIntentExtras both use the
        // bound views.
        ButterKnife.bind(this);

        // Created before readIntentExtras, which calls show() on it in both of its branches.
        skeletonView = new SkeletonView(doubtChatRcv, adapter, R.layout.element_doubt_chat_user, 1);

        readIntentExtras();

        doubtChatRcv.setLayoutManager(new LinearLayoutManager(this));

        backIv.setOnClickListener(v -> {
            onBackPressed();
        });

        yesTv.setOnClickListener(v -> submitFeedback("4"));

        noTv.setOnClickListener(v -> submitFeedback("1"));

        // A pull only stops the spinner; nothing is reloaded here.
        refreshLayout.setOnRefreshListener(() -> {
            refreshLayout.setRefreshing(false);
        });
    }

    /**
     * Chooses one of two loads from the extras. Example: with isNotification true, roomId and
     * scheduleId select the doubts to fetch. Otherwise doubt_id, conversationId and doubt_status
     * are read and loadChatHistory runs for that conversationId.
     */
    public final void readIntentExtras() {
        refreshLayout.setRefreshing(false);
        roomId = getIntent().getStringExtra("roomId");
        slideId = getIntent().getStringExtra("slideId");
        isNotification = getIntent().getBooleanExtra("isNotification", false);
        if (isNotification) {
            String scheduleId = getIntent().getStringExtra("scheduleId");

            skeletonView.show();

            // submitFeedback uses the same observer type, but passes a status and 1 where this
            // call passes scheduleId and 0.
            networkManager.getLectureDoubtCallManager().getMyDoubts(roomId, scheduleId).observe(this, new DoubtResponseObserver(PersonalAssistantActivity.this, scheduleId, 0));

        } else {
            doubtId = getIntent().getStringExtra("doubt_id");
            conversationId = getIntent().getStringExtra("conversationId");
            doubtStatus = getIntent().getStringExtra("doubt_status");
            // Parsed only when present; without this extra openLectureDoubt forwards no
            // credential.
            if (getIntent().hasExtra("batchCredential")) {
                String batchCredentialString = getIntent().getStringExtra("batchCredential");
                Gson gson = new Gson();
                batchCredential = gson.fromJson(batchCredentialString, BatchCredential.class);
            }
            loadChatHistory();
        }

    }

    /**
     * Shows the placeholder and requests the history for conversationId. The listeners set below
     * do the same as the ones set in onCreate, so the call order between the two does not change
     * button behaviour.
     */
    public final void loadChatHistory() {
        skeletonView.show();

        networkManager.getLectureDoubtCallManager().getChatHistory(conversationId).observe(this, new ResponseObserver6(this));
        backIv.setOnClickListener(v -> onBackPressed());
        yesTv.setOnClickListener(v -> submitFeedback("4"));
        noTv.setOnClickListener(v -> submitFeedback("1"));
    }


    /**
     * Shows the progress bar, then posts the rating for doubtId and hands the result to the
     * observer.
     */
    public final void submitFeedback(String rating) {
        showProgressBar(null);
        // The rating goes to the server; the observer gets the status it stands for (Yes, "4", is resolved).
        networkManager.getLectureDoubtCallManager().postFeedBack(doubtId, rating).observe(this, new DoubtResponseObserver(this, rating.equals("4") ? Constants.RESOLVED_GS : Constants.UNRESOLVED_GS, 1));
    }

    // Moves the last element to the front, shifting the rest one place right.
    public List<ChatHistoryData> shiftRight(List<ChatHistoryData> arr) {
        // Works in place and returns the same list, so the list must allow set; an empty list
        // throws at get(-1). Example: for [a, b, c], c is kept, b is copied to index 2 and a to
        // index 1, then c goes to index 0, giving [c, a, b]. A one-element list is returned
        // unchanged.
        ChatHistoryData temp = arr.get(arr.size() - 1);

        for (int i = arr.size(); --i > 0; ) {
            arr.set(i, arr.get(i - 1));
        }
        arr.set(0, temp);
        return arr;
    }

    /**
     * Forwards roomId and, when present, batchCredential as JSON to LectureDoubtActivity, then
     * finishes this screen.
     */
    public final void openLectureDoubt() {
        Intent lectureDoubtIntent = new Intent(PersonalAssistantActivity.this, LectureDoubtActivity.class);
        if (batchCredential != null) {
            Gson gson = new Gson();
            String batchCredString = gson.toJson(batchCredential);
            lectureDoubtIntent.putExtra("batchCredential", batchCredString);
        }

        lectureDoubtIntent.putExtra("roomId", roomId);
        // CLEAR_TOP reuses a LectureDoubtActivity already in the task and closes the screens above
        // it.
        lectureDoubtIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(lectureDoubtIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the screen started after it still opens.
        super.onBackPressed();
        if (isNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task, so MainActivity becomes its only
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            openLectureDoubt();
        }
    }

    /**
     * Leads to the same screens as onBackPressed, but without the super call.
     */
    @Override
    public void onButtonClicked() {
        if (isNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            openLectureDoubt();
        }
    }
}
