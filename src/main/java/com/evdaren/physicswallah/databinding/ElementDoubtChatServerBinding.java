/*
 * Exposes the LinearLayout root and five child views of the element_doubt_chat_server layout as
 * final fields. inflate creates the tree from that layout and hands it to bind, which looks up the
 * five ids in order beneath the root and builds the binding only when each is found. The first
 * missing view ends binding with a NullPointerException carrying its resource name.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementDoubtChatServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageLl;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView videoIv;

  @NonNull
  public final LinearLayout videoLl;

  /**
   * Arguments are stored unchecked in the order given; messageLl and videoLl share a type, as do
   * messageTv and timeTv, so a mix-up would still compile.
   */
  public ElementDoubtChatServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageLl, @NonNull TextView messageTv, @NonNull TextView timeTv,
      @NonNull ImageView videoIv, @NonNull LinearLayout videoLl) {
    this.rootView = rootView;
    this.messageLl = messageLl;
    this.messageTv = messageTv;
    this.timeTv = timeTv;
    this.videoIv = videoIv;
    this.videoLl = videoLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDoubtChatServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDoubtChatServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, and the addView below needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.element_doubt_chat_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDoubtChatServerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error path with the id of the missing view.
    int id;
    missingId: {
      id = R.id.message_ll;
      LinearLayout messageLl = ViewBindings.findChildViewById(rootView, id);
      if (messageLl == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.video_iv;
      ImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      id = R.id.video_ll;
      LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
      if (videoLl == null) {
        break missingId;
      }

      // Casting after all lookups means a root other than LinearLayout throws ClassCastException
      // instead of reaching the missing-view path.
      return new ElementDoubtChatServerBinding((LinearLayout) rootView, messageLl, messageTv,
          timeTv, videoIv, videoLl);
    }
    // Lookup halts at the first absent view, so the message names only it, e.g. "Missing required
    // view with ID: com.evdaren.physicswallah:id/message_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
