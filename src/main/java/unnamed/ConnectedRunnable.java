/*
 * Holds one host and a kind tag, and run casts the host back by that tag. Any kind other than 0
 * takes the lead branch.
 */
package unnamed;

import android.view.View;

import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.physicswallah.adapter.ClassContentNotesAdapter;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;

/**
 * Kind 0: the live chat's socket connected; the spinner and the error view give way to the chat,
 * and messages may be sent. Kind 1: the delayed lead update after a class note was opened.
 */
public final class ConnectedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ConnectedRunnable(LiveChatFragment liveChatFragment) {
        this.kind = 0;
        this.target = liveChatFragment;
    }

    public ConnectedRunnable(ClassContentNotesAdapter classContentNotesAdapter) {
        this.kind = 1;
        this.target = classContentNotesAdapter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                LiveChatFragment fragment = (LiveChatFragment) target;
                // The views exist only between onCreateView and onDestroyView.
                if (fragment.getView() == null) {
                    return;
                }
                // The focus flag is set only after the view check, so a fragment without views is
                // left unflagged.
                fragment.isChatFocused = Boolean.TRUE;
                // The spinner and error are hidden and the chat shown, the reverse of
                // ConnectErrorRunnable's error case.
                fragment.progressBar.setVisibility(View.GONE);
                fragment.errorLayout.setVisibility(View.GONE);
                fragment.liveChatLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ClassContentNotesAdapter adapter = (ClassContentNotesAdapter) target;
                // The same lead item as ConnectErrorRunnable's batch PDF case; each run builds its
                // own Lead.
                Lead lead = new Lead();
                lead.add(new LeadItem("mx_lead_type", "Opened Batch Pdf"));
                adapter.extrasViewModel.updateLead(lead);
                return;
            }
        }
    }
}
