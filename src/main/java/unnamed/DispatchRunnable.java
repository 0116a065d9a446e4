/*
 * Packs one UI or data-loading action, picked by the constructor that was called, into a Runnable.
 * Each constructor stores a type code, a target object and a payload, and run switches on the code
 * and casts both back to the classes that constructor took. Cases 0 to 2 start paged network
 * loads, 3 completes a matching download, 4 to 8 apply live chat socket events to the fragment's
 * list and send controls, 9 sends a lead update, and 10 to 12 show a player watermark.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PageKeyedDataSource;

import com.ethanhua.skeleton.Skeleton;
import com.google.gson.Gson;
import com.evdaren.network.models.DownloadModel;
import com.evdaren.network.models.SocketChatResponse;
import com.evdaren.network.models.lead_square.Lead;
import com.evdaren.network.models.lead_square.LeadItem;
import com.evdaren.network.response.ChatData;
import com.evdaren.physicswallah.activity.datasource.TopicsDataSource;
import com.evdaren.physicswallah.activity.datasource.UserActivityDataSource;
import com.evdaren.physicswallah.activity.extras.OfflineVideos;
import com.evdaren.physicswallah.fragments.batches.LiveChatFragment;
import com.evdaren.physicswallah.fragments.batches.SocketChatListTokenA;
import com.evdaren.physicswallah.fragments.batches.SocketChatListTokenB;
import com.evdaren.physicswallah.fragments.batches.SocketChatListTokenC;
import com.evdaren.physicswallah.fragments.batches.SocketChatListTokenD;
import com.evdaren.physicswallah.fragments.batches.SocketChatListTokenE;
import com.evdaren.physicswallah.player.base.BasePlayerActivity;
import com.evdaren.physicswallah.player.base.CommonJWPlayerBase;
import com.evdaren.physicswallah.player.base.CommonPlayerBase;
import com.evdaren.physicswallah.player.base.CommonYTPlayerBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import xyz.evdaren.physicswala.R;

public final class DispatchRunnable implements Runnable {
  // Selects which action run() performs; set by the constructor used.
  public final int type;
  /**
   * The constructor's second argument: a paging callback, a file id, socket event arguments, a
   * lead type or watermark text.
   */
  public final Object payload;
  /**
   * The object the action works on; run casts it back to its constructor's class, so type, target
   * and payload have to match.
   */
  public final Object target;

  /**
   * Type 0: initial page load of topics.
   */
  public DispatchRunnable(TopicsDataSource topicsDataSource, PageKeyedDataSource.LoadInitialCallback callback) {
    this.type = 0;
    this.target = topicsDataSource;
    this.payload = callback;
  }

  public DispatchRunnable(UserActivityDataSource userActivityDataSource, PageKeyedDataSource.LoadInitialCallback callback) {
    this.type = 1;
    this.target = userActivityDataSource;
    this.payload = callback;
  }

  public DispatchRunnable(UserActivityDataSource userActivityDataSource, PageKeyedDataSource.LoadCallback callback) {
    this.type = 2;
    this.target = userActivityDataSource;
    this.payload = callback;
  }

  /**
   * Type 3: run matches fileId against the entries of the listener's downloading list.
   */
  public DispatchRunnable(OfflineVideos downloadListener, String fileId) {
    this.type = 3;
    this.target = downloadListener;
    this.payload = fileId;
  }

  /**
   * The live chat's socket events: type 4 a new message, 5 the live-user count, 6 an unblock, 7 a
   * block, 8 a deleted message.
   */
  public DispatchRunnable(LiveChatFragment fragment, Object[] args, int type) {
    // The type is stored unchecked; any value other than 4 to 8 sends run to a case that casts
    // this fragment to another class and throws ClassCastException.
    this.type = type;
    this.target = fragment;
    this.payload = args;
  }

  /**
   * Type 9: leadType becomes the value of the single mx_lead_type lead item.
   */
  public DispatchRunnable(BasePlayerActivity basePlayerActivity, String leadType) {
    this.type = 9;
    this.target = basePlayerActivity;
    this.payload = leadType;
  }

  /**
   * Types 10, 11 and 12 carry watermark text for the JW, common and YouTube player bases.
   */
  public DispatchRunnable(CommonJWPlayerBase timer, String waterMark) {
    this.type = 10;
    this.target = timer;
    this.payload = waterMark;
  }

  public DispatchRunnable(CommonPlayerBase timer, String waterMark) {
    this.type = 11;
    this.target = timer;
    this.payload = waterMark;
  }

  public DispatchRunnable(CommonYTPlayerBase timer, String waterMark) {
    this.type = 12;
    this.target = timer;
    this.payload = waterMark;
  }

  @Override
  public final void run() {
    // Each case reads target and payload back as the classes its constructor stored.
    switch (this.type) {
      case 0:
        TopicsDataSource topicsDataSource = (TopicsDataSource) this.target;
        PageKeyedDataSource.LoadInitialCallback loadInitialCallback = (PageKeyedDataSource.LoadInitialCallback) this.payload;
        // The skeleton is shown before the request starts. The response and the load callback go
        // to ResponseObserver.
        topicsDataSource.skeletonView.show();
        // Observing with the data source's activity as owner ties delivery of the response to that
        // owner's lifecycle.
        topicsDataSource.networkManager.getCourseCallManager().getTopicsList(topicsDataSource.pageNumber, topicsDataSource.classId, topicsDataSource.subjectId, topicsDataSource.batchId, "").observe(topicsDataSource.activity, new ResponseObserver(topicsDataSource, loadInitialCallback));
        return;
      case 1:
        UserActivityDataSource userActivityDataSource = (UserActivityDataSource) this.target;
        PageKeyedDataSource.LoadInitialCallback initialCallback = (PageKeyedDataSource.LoadInitialCallback) this.payload;
        // Unlike the topics load, the skeleton is built here on each initial load, bound to the
        // recycler view with its adapter and four element_loader placeholder rows, and kept in
        // skeletonScreen.
        userActivityDataSource.skeletonScreen = Skeleton.bind(userActivityDataSource.recyclerView).adapter(userActivityDataSource.adapter).load(R.layout.element_loader).count(4).show();
        // Asks for the page at pageNumber for the login manager's program id; ResponseObserver
        // receives the initial-load callback.
        userActivityDataSource.networkManager.getExtrasCallManager().getUserActivity(userActivityDataSource.networkManager.getLoginManager().getProgramId(), userActivityDataSource.pageNumber).observe((LifecycleOwner) userActivityDataSource.activity, new ResponseObserver(userActivityDataSource, initialCallback));
        return;
      case 2:
        UserActivityDataSource nextPageDataSource = (UserActivityDataSource) this.target;
        PageKeyedDataSource.LoadCallback loadCallback = (PageKeyedDataSource.LoadCallback) this.payload;
        // Next-page load: the same request as type 1 but with no skeleton, and ResponseObserver
        // gets the LoadCallback. pageNumber is read as the data source holds it; this runnable
        // never changes it.
        nextPageDataSource.networkManager.getExtrasCallManager().getUserActivity(nextPageDataSource.networkManager.getLoginManager().getProgramId(), nextPageDataSource.pageNumber).observe((LifecycleOwner) nextPageDataSource.activity, new ResponseObserver(nextPageDataSource, loadCallback));
        return;
      case 3:
        OfflineVideos downloadListener = (OfflineVideos) this.target;
        String fileId = (String) this.payload;
        // Completes at most one download per event: the first entry with this file id that is
        // neither currentFileId nor already in downloadedList. If nothing matches,
        // nothing happens.
        for (int i = 0; i < downloadListener.downloadingList.size(); i++) {
          DownloadModel downloadModel = downloadListener.downloadingList.get(i);
          // Example: downloadingList holds A, B, C, where B and C both have file id x, and
          // currentFileId is y. B is completed at index 1 and currentFileId becomes x, so a second
          // event for x right after changes nothing.
          if (downloadModel.getFileId().equals(fileId) && !downloadListener.currentFileId.equals(fileId) && !downloadListener.downloadedList.contains(downloadModel)) {
            downloadListener.downloadCompleted(downloadModel, i);
            // Storing the id makes a repeat event for the same file do nothing until some other
            // file completes.
            downloadListener.currentFileId = fileId;
            return;
          }
        }
        return;
      case 4:
        LiveChatFragment newMessageListener = (LiveChatFragment) this.target;
        Object[] newMessageArgs = (Object[]) this.payload;
        // With no adapter yet the event is dropped, not kept for later.
        if (newMessageListener.chatAdapter != null) {
          // The raw socket arguments are written to JSON and parsed back through the list type
          // token to get typed SocketChatResponse objects.
          String json = new Gson().toJson(newMessageArgs);
          Iterator newMessages = ((ArrayList) new Gson().fromJson(json, new SocketChatListTokenA().getType())).iterator();
          while (newMessages.hasNext()) {
            ChatData nameValuePairs = ((SocketChatResponse) newMessages.next()).getNameValuePairs().getData().getNameValuePairs();
            // queuedMessages holds the ids already added, so a message delivered twice is shown
            // once.
            if (!newMessageListener.queuedMessages.contains(nameValuePairs.get_id())) {
              int size = newMessageListener.chatMessages.size();
              // Appended at the end; size serves as both the list index and the adapter position.
              newMessageListener.chatMessages.add(size, nameValuePairs);
              newMessageListener.queuedMessages.add(nameValuePairs.get_id());
              newMessageListener.chatAdapter.notifyItemInserted(size);
              // Only with autoScroll on does the list scroll to the newest item and hide the
              // move-to-bottom button; otherwise the button is left as it is.
              if (newMessageListener.autoScroll) {
                newMessageListener.liveChatRcv.smoothScrollToPosition(newMessageListener.chatMessages.size() - 1);
                if (newMessageListener.moveToBottom.getVisibility() == View.VISIBLE) {
                  newMessageListener.moveToBottom.setVisibility(View.GONE);
                }
              }
            }
          }
          return;
        }
        return;
      case 5:
        LiveChatFragment liveUsersListener = (LiveChatFragment) this.target;
        Object[] liveUsersArgs = (Object[]) this.payload;
        // A null target throws NullPointerException here, before any parsing.
        Objects.requireNonNull(liveUsersListener);
        Iterator liveUsersUpdates = ((ArrayList) new Gson().fromJson(new Gson().toJson(liveUsersArgs), new SocketChatListTokenB().getType())).iterator();
        while (liveUsersUpdates.hasNext()) {
          ChatData liveUsersData = ((SocketChatResponse) liveUsersUpdates.next()).getNameValuePairs().getData().getNameValuePairs();
          // lastChatId ends up holding the live-user value of the last response in the batch; the
          // equals check only skips assigning an equal value.
          if (!liveUsersData.getLiveUsers().equals(liveUsersListener.lastChatId)) {
            liveUsersListener.lastChatId = liveUsersData.getLiveUsers();
          }
        }
        return;
      case 6:
        LiveChatFragment unblockedListener = (LiveChatFragment) this.target;
        Object[] unblockedArgs = (Object[]) this.payload;
        Objects.requireNonNull(unblockedListener);
        Iterator unblockedUpdates = ((ArrayList) new Gson().fromJson(new Gson().toJson(unblockedArgs), new SocketChatListTokenC().getType())).iterator();
        while (unblockedUpdates.hasNext()) {
          ChatData unblockedData = ((SocketChatResponse) unblockedUpdates.next()).getNameValuePairs().getData().getNameValuePairs();
          // failedMessages holds user ids here, and the unblocked user's id is taken out; a null
          // set is skipped.
          if (unblockedListener.failedMessages != null) {
            unblockedListener.failedMessages.remove(unblockedData.getUserId());
          }
          // The send layout comes back only when the unblocked user is the logged-in user.
          if (unblockedData.getUserId().equals(unblockedListener.networkManager.getLoginManager().getUserId())) {
            unblockedListener.sendLayout.setVisibility(View.VISIBLE);
          }
        }
        return;
      case 7:
        LiveChatFragment blockedListener = (LiveChatFragment) this.target;
        Object[] blockedArgs = (Object[]) this.payload;
        Objects.requireNonNull(blockedListener);
        Iterator blockedUpdates = ((ArrayList) new Gson().fromJson(new Gson().toJson(blockedArgs), new SocketChatListTokenD().getType())).iterator();
        while (blockedUpdates.hasNext()) {
          ChatData blockedData = ((SocketChatResponse) blockedUpdates.next()).getNameValuePairs().getData().getNameValuePairs();
          // The contains check keeps each blocked user id in failedMessages at most once.
          if (blockedListener.failedMessages != null && !blockedListener.failedMessages.contains(blockedData.getUserId())) {
            blockedListener.failedMessages.add(blockedData.getUserId());
          }
          // Blocking the logged-in user hides the send layout, the reverse of case 6.
          if (blockedData.getUserId().equals(blockedListener.networkManager.getLoginManager().getUserId())) {
            blockedListener.sendLayout.setVisibility(View.GONE);
          }
        }
        return;
      case 8:
        LiveChatFragment deletedListener = (LiveChatFragment) this.target;
        Object[] deletedArgs = (Object[]) this.payload;
        Objects.requireNonNull(deletedListener);
        Iterator deletedUpdates = ((ArrayList) new Gson().fromJson(new Gson().toJson(deletedArgs), new SocketChatListTokenE().getType())).iterator();
        while (deletedUpdates.hasNext()) {
          ChatData deletedData = ((SocketChatResponse) deletedUpdates.next()).getNameValuePairs().getData().getNameValuePairs();
          // Linear search by chat id; the break means only the first message with that id is
          // removed, and it also stops the loop before position can skip an item in the shortened
          // list.
          for (int position = 0; position < deletedListener.chatMessages.size(); position++) {
            if (deletedData.getChatId().equals(deletedListener.chatMessages.get(position).get_id())) {
              deletedListener.chatMessages.remove(position);
              deletedListener.chatAdapter.notifyItemRemoved(position);
              break;
            }
          }
        }
        return;
      case 9:
        BasePlayerActivity basePlayerActivity = (BasePlayerActivity) this.target;
        String leadType = (String) this.payload;
        int initMarker = BasePlayerActivity.DEFAULT_INDEX;
        Objects.requireNonNull(basePlayerActivity);
        // Sends a lead holding a single item through the batch view model.
        Lead lead = new Lead();
        lead.add(new LeadItem("mx_lead_type", leadType));
        basePlayerActivity.batchViewModel.updateLead(lead);
        return;
      case 10:
        CommonJWPlayerBase jwTimer = (CommonJWPlayerBase) this.target;
        String jwWaterMark = (String) this.payload;
        // The JW and YouTube cases show the watermark directly; only case 11 clears an earlier
        // timer first.
        jwTimer.showWaterMark(jwWaterMark);
        return;
      case 11:
        CommonPlayerBase playerTimer = (CommonPlayerBase) this.target;
        String playerWaterMark = (String) this.payload;
        // A waterMarkTimer left from an earlier call is cancelled and the text emptied before the
        // new watermark is shown.
        if (playerTimer.waterMarkTimer != null) {
          playerTimer.waterMarkTv.setText("");
          playerTimer.waterMarkTimer.cancel();
        }
        playerTimer.showWaterMark(playerWaterMark);
        return;
      // Handles type 12 and any value not listed above.
      default:
        CommonYTPlayerBase ytTimer = (CommonYTPlayerBase) this.target;
        String ytWaterMark = (String) this.payload;
        ytTimer.showWaterMark(ytWaterMark);
        return;
    }
  }
}
