/*
 * Carries one page request's arguments to a later run. The response LiveData is observed on the
 * activity's lifecycle, so a result reaches data only while the activity is active.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.evdaren.network.response.ChatData;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import java.util.List;

/**
 * Posted by BatchViewModel.getChatList: loads one page of a conversation's chat and hands its
 * messages to data (null when the request failed).
 */
public final class ChatListRunnable implements Runnable {
    public final BatchViewModel viewModel;
    public final String conversationId;
    public final int pageNo;
    public final FragmentActivity activity;
    public final MutableLiveData<List<ChatData>> data;

    public ChatListRunnable(BatchViewModel viewModel, String conversationId, int pageNo, FragmentActivity activity, MutableLiveData<List<ChatData>> data) {
        this.viewModel = viewModel;
        this.conversationId = conversationId;
        this.pageNo = pageNo;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        // A missing response and a failed one both post null, so observers of data can't tell them
        // apart. A success posts the page's message list.
        viewModel.networkManager.getChatCallManager().getChatList(conversationId, pageNo).observe(activity,
                response -> data.setValue(response != null && response.getSuccess() ? response.getData() : null));
    }
}
