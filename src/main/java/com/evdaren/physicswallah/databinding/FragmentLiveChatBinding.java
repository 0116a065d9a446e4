/*
 * Gives typed access to the views of the fragment_live_chat layout, so callers can reach the chat
 * list, the message box, the send and retry buttons and the status and error views without looking
 * them up again. An instance comes either from inflate, which builds the layout and hands its root
 * to bind, or from bind called on a view that already exists. bind looks up each required child by
 * ID and throws if any one is absent, so each field of a returned binding refers to a real view.
 * The binding holds only these final references and keeps no other state.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

/**
 * All sixteen references are final and set once by the constructor, so a binding always points at
 * the same view tree.
 */
public final class FragmentLiveChatBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot and passed in by the caller of bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar chatProgressBar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout errorLayoutLl;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RelativeLayout liveChatLayoutRv;

  @NonNull
  public final RecyclerView liveChatRcv;

  @NonNull
  public final TextView liveUsersTv;

  @NonNull
  public final EditText message;

  @NonNull
  public final ImageView moveToBottomIv;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final TextView sendingTv;

  @NonNull
  public final ImageView userImageIv;

  @NonNull
  public final CardView v1;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that makes sure none
   * of them is null.
   */
  public FragmentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar chatProgressBar, @NonNull ImageView closeIv,
      @NonNull LinearLayout errorLayoutLl, @NonNull TextView errorMessage,
      @NonNull RelativeLayout liveChatLayoutRv, @NonNull RecyclerView liveChatRcv,
      @NonNull TextView liveUsersTv, @NonNull EditText message, @NonNull ImageView moveToBottomIv,
      @NonNull MaterialButton retryBtn, @NonNull MaterialButton send,
      @NonNull RelativeLayout sendLayout, @NonNull TextView sendingTv,
      @NonNull ImageView userImageIv, @NonNull CardView v1) {
    this.rootView = rootView;
    this.chatProgressBar = chatProgressBar;
    this.closeIv = closeIv;
    this.errorLayoutLl = errorLayoutLl;
    this.errorMessage = errorMessage;
    this.liveChatLayoutRv = liveChatLayoutRv;
    this.liveChatRcv = liveChatRcv;
    this.liveUsersTv = liveUsersTv;
    this.message = message;
    this.moveToBottomIv = moveToBottomIv;
    this.retryBtn = retryBtn;
    this.send = send;
    this.sendLayout = sendLayout;
    this.sendingTv = sendingTv;
    this.userImageIv = userImageIv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater itself never attaches the view. The parent is still
    // passed so the root can get layout parameters that fit it, and attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The new root goes through the same lookups as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the ID being searched
    // for. The code after the block uses it to name the missing view.
    missingId: {
      // id is assigned before each lookup, which is what lets the error message report the right
      // view.
      id = R.id.chat_progress_bar;
      ProgressBar chatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.errorLayout_ll;
      LinearLayout errorLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutLl == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.live_chat_layout_rv;
      RelativeLayout liveChatLayoutRv = ViewBindings.findChildViewById(rootView, id);
      if (liveChatLayoutRv == null) {
        break missingId;
      }

      id = R.id.live_chat_rcv;
      RecyclerView liveChatRcv = ViewBindings.findChildViewById(rootView, id);
      if (liveChatRcv == null) {
        break missingId;
      }

      id = R.id.live_users_tv;
      TextView liveUsersTv = ViewBindings.findChildViewById(rootView, id);
      if (liveUsersTv == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.moveToBottom_iv;
      ImageView moveToBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (moveToBottomIv == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.sending_tv;
      TextView sendingTv = ViewBindings.findChildViewById(rootView, id);
      if (sendingTv == null) {
        break missingId;
      }

      id = R.id.user_image_iv;
      ImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
      if (userImageIv == null) {
        break missingId;
      }

      id = R.id.v1;
      CardView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type would
      // throw a ClassCastException here.
      return new FragmentLiveChatBinding((RelativeLayout) rootView, chatProgressBar, closeIv,
          errorLayoutLl, errorMessage, liveChatLayoutRv, liveChatRcv, liveUsersTv, message,
          moveToBottomIv, retryBtn, send, sendLayout, sendingTv, userImageIv, v1);
    }
    // For example, if close_iv is absent, the progress bar lookup succeeds, id is set to
    // R.id.close_iv, and the break skips the constructor. getResourceName then turns that ID into
    // its full resource name for the message. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
