/*
 * Binding for LiveChatFragment used by ButterKnife.bind. The constructor looks up each view by id
 * in the inflated layout and stores it in the fragment's matching public field. unbind sets those
 * fields and its own target reference to null, so the fragment no longer holds the views.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class LiveChatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used to detect a second unbind.
   */
  public LiveChatFragment target;

  @UiThread
  public LiveChatFragment_ViewBinding(LiveChatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has another type, so the layout must contain all twelve ids.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.chat_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout_ll, "field 'errorLayout'", LinearLayout.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.retryBtn = Utils.findRequiredViewAsType(source, R.id.retry_btn, "field 'retryBtn'", MaterialButton.class);
    target.liveChatRcv = Utils.findRequiredViewAsType(source, R.id.live_chat_rcv, "field 'liveChatRcv'", RecyclerView.class);
    target.sendMessageBtn = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendMessageBtn'", MaterialButton.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", RelativeLayout.class);
    target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageEdt'", EditText.class);
    target.liveChatLayout = Utils.findRequiredViewAsType(source, R.id.live_chat_layout_rv, "field 'liveChatLayout'", RelativeLayout.class);
    target.sendingLayout = Utils.findRequiredViewAsType(source, R.id.sending_tv, "field 'sendingLayout'", TextView.class);
    target.moveToBottom = Utils.findRequiredViewAsType(source, R.id.moveToBottom_iv, "field 'moveToBottom'", ImageView.class);
    target.closeChat = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'closeChat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveChatFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the fragment throws a NullPointerException until the
    // view is bound again.
    target.progressBar = null;
    target.errorLayout = null;
    target.errorMessage = null;
    target.retryBtn = null;
    target.liveChatRcv = null;
    target.sendMessageBtn = null;
    target.sendLayout = null;
    target.messageEdt = null;
    target.liveChatLayout = null;
    target.sendingLayout = null;
    target.moveToBottom = null;
    target.closeChat = null;
  }
}
