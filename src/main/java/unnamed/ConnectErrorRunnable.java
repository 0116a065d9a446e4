/*
 * Runs one of three unrelated deferred actions chosen by the constructor. They are reopening the
 * exercise questions tab, updating the lead after a batch PDF opens, and showing the chat
 * connection error.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.physicswallah.activity.exercise.ExerciseActivity;
import com.evdaren.physicswallah.adapter.BatchNotesAdapter;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;

/**
 * Runnable group; the constructor picks the host.
 */
public final class ConnectErrorRunnable implements Runnable {
    /**
     * 0 is the exercise screen, 1 the notes adapter and 2 the chat fragment. run treats any other
     * value as 2.
     */
    public final int kind;
    public final Object target;

    public ConnectErrorRunnable(ExerciseActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public ConnectErrorRunnable(BatchNotesAdapter target) {
        this.kind = 1;
        this.target = target;
    }

    public ConnectErrorRunnable(LiveChatFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Shows the questions tab with the questions stored when the screen opened.
            case 0: {
                ExerciseActivity activity = (ExerciseActivity) target;
                // Uses the static default tab and the questions already held on the activity; no
                // new request is sent.
                activity.showTab(ExerciseActivity.defaultTab, activity.cachedQuestions);
                return;
            }
            // A batch PDF was opened: the lead is marked.
            case 1: {
                // Each run builds a fresh Lead with a single item: the lead type set to the
                // opened-PDF value.
                Lead lead = new Lead();
                lead.add(new LeadItem("mx_lead_type", "Opened Batch Pdf"));
                ((BatchNotesAdapter) target).extrasViewModel.updateLead(lead);
                return;
            }
            // The chat socket could not connect: the error layout replaces the chat.
            default: {
                LiveChatFragment fragment = (LiveChatFragment) target;
                // All four views change together, leaving only the error layout and its message
                // visible. The chat layout is hidden even if it was showing.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.liveChatLayout.setVisibility(View.GONE);
                fragment.errorLayout.setVisibility(View.VISIBLE);
                fragment.errorMessage.setText("Unable to connect to the chat");
            }
        }
    }
}
