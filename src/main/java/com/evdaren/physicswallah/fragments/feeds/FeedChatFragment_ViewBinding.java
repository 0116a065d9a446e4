/*
 * ButterKnife binding for the feed chat screen. The constructor stores the comment list, the send
 * button and the message input from the inflated view in the fragment, and unbind() clears all
 * three.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the 3 views of fragment_feed_chat for FeedChatFragment. unbind() clears them again and may
 * run only once.
 */
public class FeedChatFragment_ViewBinding implements Unbinder {
  public FeedChatFragment target;

  @UiThread
  public FeedChatFragment_ViewBinding(FeedChatFragment target, View source) {
    this.target = target;

    target.commentRcv = Utils.findRequiredViewAsType(source, R.id.comment_rcv, "field 'commentRcv'", RecyclerView.class);
    // The ids here are send and message, while the fields are sendBtn and messageEdt. send must be
    // a MaterialButton and message an EditText.
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendBtn'", MaterialButton.class);
    target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedChatFragment target = this.target;
    // A repeated call throws here, since the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentRcv = null;
    target.sendBtn = null;
    target.messageEdt = null;
  }
}
