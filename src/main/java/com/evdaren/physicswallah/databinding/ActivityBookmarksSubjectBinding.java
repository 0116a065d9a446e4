/*
 * Wraps the views of the activity_bookmarks_subject layout in one object whose fields point
 * straight at the back button, toolbar, subject image and name, filter icon, bookmarks container,
 * and the questions and videos buttons with their icons and labels. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required id under that root and
 * either returns a fully populated binding or throws, so a caller never holds a binding with a
 * null field.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

/**
 * Instances only hold views: every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ActivityBookmarksSubjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final FrameLayout bookmarksContainer;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final LinearLayout middleLl;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final LinearLayout questionsButtonLl;

  @NonNull
  public final ImageView subjectImageIv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout videosBtnLl;

  @NonNull
  public final ImageView videosIv;

  @NonNull
  public final TextView videosTv;

  /**
   * Takes the already located views in field order. bind is the only caller shown, and it passes
   * each view only after checking that it is non-null.
   */
  public ActivityBookmarksSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull FrameLayout bookmarksContainer,
      @NonNull ImageView filterIv, @NonNull LinearLayout middleLl, @NonNull ImageView questionIv,
      @NonNull TextView questionTv, @NonNull LinearLayout questionsButtonLl,
      @NonNull ImageView subjectImageIv, @NonNull TextView subjectNameTv,
      @NonNull RelativeLayout toolbar, @NonNull LinearLayout videosBtnLl,
      @NonNull ImageView videosIv, @NonNull TextView videosTv) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.bookmarksContainer = bookmarksContainer;
    this.filterIv = filterIv;
    this.middleLl = middleLl;
    this.questionIv = questionIv;
    this.questionTv = questionTv;
    this.questionsButtonLl = questionsButtonLl;
    this.subjectImageIv = subjectImageIv;
    this.subjectNameTv = subjectNameTv;
    this.toolbar = toolbar;
    this.videosBtnLl = videosBtnLl;
    this.videosIv = videosIv;
    this.videosTv = videosTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarksSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root gets no layout params from
    // a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarksSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater returns the
    // parent rather than the layout's own root. parent is still given so the root's layout
    // attributes are resolved against it, and the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_bookmarks_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarksSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first view that was not found. The views after it are never looked up.
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.bookmarks_container;
      FrameLayout bookmarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksContainer == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.middle_ll;
      LinearLayout middleLl = ViewBindings.findChildViewById(rootView, id);
      if (middleLl == null) {
        break missingId;
      }

      id = R.id.question_iv;
      ImageView questionIv = ViewBindings.findChildViewById(rootView, id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.questions_button_ll;
      LinearLayout questionsButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (questionsButtonLl == null) {
        break missingId;
      }

      id = R.id.subject_image_iv;
      ImageView subjectImageIv = ViewBindings.findChildViewById(rootView, id);
      if (subjectImageIv == null) {
        break missingId;
      }

      id = R.id.subject_name_tv;
      TextView subjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videos_btn_ll;
      LinearLayout videosBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (videosBtnLl == null) {
        break missingId;
      }

      id = R.id.videos_iv;
      ImageView videosIv = ViewBindings.findChildViewById(rootView, id);
      if (videosIv == null) {
        break missingId;
      }

      id = R.id.videos_tv;
      TextView videosTv = ViewBindings.findChildViewById(rootView, id);
      if (videosTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBookmarksSubjectBinding((LinearLayout) rootView, backBtnIv,
          bookmarksContainer, filterIv, middleLl, questionIv, questionTv, questionsButtonLl,
          subjectImageIv, subjectNameTv, toolbar, videosBtnLl, videosIv, videosTv);
    }
    // Turns the failed integer id into its full resource name, so a missing toolbar yields a
    // message ending in ":id/toolbar" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
