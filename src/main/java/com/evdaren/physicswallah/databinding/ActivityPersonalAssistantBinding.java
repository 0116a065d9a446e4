/*
 * Gives typed access to the fourteen child views of the personal assistant screen's layout, plus
 * its LinearLayout root. The inflate overloads turn the activity_personal_assistant resource into
 * a view tree and hand its root to bind, the only method here that checks the ids. bind tries them
 * one by one, alphabetically by id, and either returns a holder with every field filled or throws
 * for the first id it cannot find. Fields are final, so a holder keeps the same views for its
 * whole life.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ActivityPersonalAssistantBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts whatever view it is given to LinearLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final TextView date;

  @NonNull
  public final RecyclerView doubtChatRv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layoutRl;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout solutionLl;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesTv;

  /**
   * Takes the root, then the fourteen children in the same order bind finds them, and stores them
   * as given, without checks.
   */
  public ActivityPersonalAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull TextView date, @NonNull RecyclerView doubtChatRv,
      @NonNull LinearLayout editLl, @NonNull TextView emptyTv, @NonNull ImageView image,
      @NonNull RelativeLayout layoutRl, @NonNull LinearLayout ll, @NonNull TextView noTv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout solutionLl,
      @NonNull TextView statusTv, @NonNull TextView title, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.date = date;
    this.doubtChatRv = doubtChatRv;
    this.editLl = editLl;
    this.emptyTv = emptyTv;
    this.image = image;
    this.layoutRl = layoutRl;
    this.ll = ll;
    this.noTv = noTv;
    this.refreshLayout = refreshLayout;
    this.solutionLl = solutionLl;
    this.statusTv = statusTv;
    this.title = title;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the new root detached, and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs the root's layout params, and
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_personal_assistant, parent, false);
    // With attachToParent true a null parent fails at this call, so the two arguments must be
    // given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check that fails breaks to the end of this block with id left at that view's id; the
    // later lookups are skipped, so with both date and title absent only date is named.
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.doubt_chat_rv;
      RecyclerView doubtChatRv = ViewBindings.findChildViewById(rootView, id);
      if (doubtChatRv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_rl;
      RelativeLayout layoutRl = ViewBindings.findChildViewById(rootView, id);
      if (layoutRl == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.solution_ll;
      LinearLayout solutionLl = ViewBindings.findChildViewById(rootView, id);
      if (solutionLl == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached only when every one of the fourteen lookups found a view.
      return new ActivityPersonalAssistantBinding((LinearLayout) rootView, backBtnIv, date,
          doubtChatRv, editLl, emptyTv, image, layoutRl, ll, noTv, refreshLayout, solutionLl,
          statusTv, title, yesTv);
    }
    // The resource name includes package and type, for example
    // "com.evdaren.physicswallah:id/yes_tv" if yesTv was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A non-null return type leaves no partial result, so a missing view always surfaces as this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
