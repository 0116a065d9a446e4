/*
 * Binds the chapter filter dialog, exposing its app bar, apply button, back icon, chapter list and
 * reset text as typed fields. inflate creates the tree from the chapter filter layout and passes
 * it to bind, which fetches each required child by ID. Any absent child aborts with an exception
 * naming it. getRoot returns the RelativeLayout root for use as the dialog's content view.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ChapterFilterDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final Button applyBtn;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final RecyclerView chaptersRcv;

  @NonNull
  public final TextView resetTv;

  public ChapterFilterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBar, @NonNull Button applyBtn, @NonNull ImageView backBtnIv,
      @NonNull RecyclerView chaptersRcv, @NonNull TextView resetTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.applyBtn = applyBtn;
    this.backBtnIv = backBtnIv;
    this.chaptersRcv = chaptersRcv;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the only safe attach value when there
    // is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the view joins the parent once
    // and only when asked; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chapter_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: the first null lookup breaks out with id
    // still set to that view's ID, and no later view is examined. Example: if back_btn_iv is
    // missing, the reported ID is R.id.back_btn_iv even though app_bar and apply_btn were found.
    missingId: {
      id = R.id.app_bar;
      RelativeLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      Button applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.chapters_rcv;
      RecyclerView chaptersRcv = ViewBindings.findChildViewById(rootView, id);
      if (chaptersRcv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; it is cast, not looked up, so a different root
      // type surfaces as ClassCastException.
      return new ChapterFilterDialogBinding((RelativeLayout) rootView, appBar, applyBtn, backBtnIv,
          chaptersRcv, resetTv);
    }
    // Resolves the failing numeric ID to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
