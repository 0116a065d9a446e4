/*
 * Holds typed references to the five child views of the activity_notification layout and to its
 * RelativeLayout root. inflate builds the layout and passes it to bind, which looks up each child
 * by id in field order. bind either returns a complete instance or throws naming the first missing
 * id.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView notificationRcv;

  @NonNull
  public final TextView v1;

  @NonNull
  public final ImageView v2;

  public ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull TextView noDataTv,
      @NonNull RecyclerView notificationRcv, @NonNull TextView v1, @NonNull ImageView v2) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.noDataTv = noDataTv;
    this.notificationRcv = notificationRcv;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and a non-null parent only
    // supplies layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.notification_rcv;
      RecyclerView notificationRcv = ViewBindings.findChildViewById(rootView, id);
      if (notificationRcv == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ImageView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((RelativeLayout) rootView, backBtnIv, noDataTv,
          notificationRcv, v1, v2);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if the
    // list is absent, id is R.id.notification_rcv and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
