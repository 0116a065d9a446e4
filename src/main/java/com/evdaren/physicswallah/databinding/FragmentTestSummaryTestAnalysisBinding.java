/*
 * Binds the fragment_test_summary_test_analysis layout: a NestedScrollView root with 23 required
 * children reachable through final fields. Six stat groups each pair a CardView, a LinearLayout
 * and a TextView, and the rest are a GridLayout, two MaterialButtons, a RecyclerView and one more
 * LinearLayout. The inflate overloads produce the view tree, and bind looks up every child by id,
 * one after another, before passing them all to the constructor. The first id it cannot find stops
 * the process with a NullPointerException that names that id.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public final class FragmentTestSummaryTestAnalysisBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is the first of six stat groups: accuracy, completed, correct, incorrect, skipped and
   * time. Each group holds a CardView, a LinearLayout and a TextView, named with the Cv, Ll and Tv
   * suffixes, and the other five groups follow the same pattern.
   */
  @NonNull
  public final CardView accuracyCv;

  @NonNull
  public final LinearLayout accuracyLl;

  @NonNull
  public final TextView accuracyTv;

  @NonNull
  public final CardView completedCv;

  @NonNull
  public final LinearLayout completedLl;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final CardView correctCv;

  @NonNull
  public final LinearLayout correctLl;

  @NonNull
  public final TextView correctTv;

  /**
   * bind finds this view through the camel-case id gridLayout, unlike the snake_case ids used for
   * the other children.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final CardView incorrectCv;

  @NonNull
  public final LinearLayout incorrectLl;

  @NonNull
  public final TextView incorrectTv;

  /**
   * The two MaterialButtons, reAttemptBtn and solutionsBtn, are only held here; this class sets no
   * click listeners on them.
   */
  @NonNull
  public final MaterialButton reAttemptBtn;

  @NonNull
  public final CardView skippedCv;

  @NonNull
  public final LinearLayout skippedLl;

  @NonNull
  public final TextView skippedTv;

  @NonNull
  public final MaterialButton solutionsBtn;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; it only exposes the view
   * found under tag_list_rv.
   */
  @NonNull
  public final RecyclerView tagListRv;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final CardView timeCv;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  /**
   * All 24 parameters are positional and match bind's lookup order. Many share a type (six
   * CardViews, seven LinearLayouts, six TextViews), so reordering arguments would still compile
   * but would bind fields to the wrong views.
   */
  public FragmentTestSummaryTestAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView accuracyCv, @NonNull LinearLayout accuracyLl, @NonNull TextView accuracyTv,
      @NonNull CardView completedCv, @NonNull LinearLayout completedLl, @NonNull TextView completedTv,
      @NonNull CardView correctCv, @NonNull LinearLayout correctLl, @NonNull TextView correctTv,
      @NonNull GridLayout gridLayout, @NonNull CardView incorrectCv,
      @NonNull LinearLayout incorrectLl, @NonNull TextView incorrectTv,
      @NonNull MaterialButton reAttemptBtn, @NonNull CardView skippedCv,
      @NonNull LinearLayout skippedLl, @NonNull TextView skippedTv,
      @NonNull MaterialButton solutionsBtn, @NonNull RecyclerView tagListRv,
      @NonNull LinearLayout tagLl, @NonNull CardView timeCv, @NonNull LinearLayout timeLl,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.accuracyCv = accuracyCv;
    this.accuracyLl = accuracyLl;
    this.accuracyTv = accuracyTv;
    this.completedCv = completedCv;
    this.completedLl = completedLl;
    this.completedTv = completedTv;
    this.correctCv = correctCv;
    this.correctLl = correctLl;
    this.correctTv = correctTv;
    this.gridLayout = gridLayout;
    this.incorrectCv = incorrectCv;
    this.incorrectLl = incorrectLl;
    this.incorrectTv = incorrectTv;
    this.reAttemptBtn = reAttemptBtn;
    this.skippedCv = skippedCv;
    this.skippedLl = skippedLl;
    this.skippedTv = skippedTv;
    this.solutionsBtn = solutionsBtn;
    this.tagListRv = tagListRv;
    this.tagLl = tagLl;
    this.timeCv = timeCv;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSummaryTestAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with a null parent and attachToParent false, so the result
    // has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSummaryTestAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToRoot is false so that inflate returns
    // this layout's root rather than the parent, and bind then searches the right tree.
    View root = inflater.inflate(R.layout.fragment_test_summary_test_analysis, parent, false);
    // Attaching happens here instead. A true flag with a null parent throws NullPointerException
    // at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSummaryTestAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    // The 23 lookups run in declaration order, so when several ids are missing only the first is
    // reported. For example, if both accuracy_tv and time_tv are absent, the message names
    // accuracy_tv, and time_tv surfaces only on the next run after that is fixed.
    missingId: {
      id = R.id.accuracy_cv;
      CardView accuracyCv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyCv == null) {
        break missingId;
      }

      id = R.id.accuracy_ll;
      LinearLayout accuracyLl = ViewBindings.findChildViewById(rootView, id);
      if (accuracyLl == null) {
        break missingId;
      }

      id = R.id.accuracy_tv;
      TextView accuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTv == null) {
        break missingId;
      }

      id = R.id.completed_cv;
      CardView completedCv = ViewBindings.findChildViewById(rootView, id);
      if (completedCv == null) {
        break missingId;
      }

      id = R.id.completed_ll;
      LinearLayout completedLl = ViewBindings.findChildViewById(rootView, id);
      if (completedLl == null) {
        break missingId;
      }

      id = R.id.completed_tv;
      TextView completedTv = ViewBindings.findChildViewById(rootView, id);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.correct_cv;
      CardView correctCv = ViewBindings.findChildViewById(rootView, id);
      if (correctCv == null) {
        break missingId;
      }

      id = R.id.correct_ll;
      LinearLayout correctLl = ViewBindings.findChildViewById(rootView, id);
      if (correctLl == null) {
        break missingId;
      }

      id = R.id.correct_tv;
      TextView correctTv = ViewBindings.findChildViewById(rootView, id);
      if (correctTv == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.incorrect_cv;
      CardView incorrectCv = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCv == null) {
        break missingId;
      }

      id = R.id.incorrect_ll;
      LinearLayout incorrectLl = ViewBindings.findChildViewById(rootView, id);
      if (incorrectLl == null) {
        break missingId;
      }

      id = R.id.incorrect_tv;
      TextView incorrectTv = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTv == null) {
        break missingId;
      }

      id = R.id.re_attempt_btn;
      MaterialButton reAttemptBtn = ViewBindings.findChildViewById(rootView, id);
      if (reAttemptBtn == null) {
        break missingId;
      }

      id = R.id.skipped_cv;
      CardView skippedCv = ViewBindings.findChildViewById(rootView, id);
      if (skippedCv == null) {
        break missingId;
      }

      id = R.id.skipped_ll;
      LinearLayout skippedLl = ViewBindings.findChildViewById(rootView, id);
      if (skippedLl == null) {
        break missingId;
      }

      id = R.id.skipped_tv;
      TextView skippedTv = ViewBindings.findChildViewById(rootView, id);
      if (skippedTv == null) {
        break missingId;
      }

      id = R.id.solutions_btn;
      MaterialButton solutionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (solutionsBtn == null) {
        break missingId;
      }

      id = R.id.tag_list_rv;
      RecyclerView tagListRv = ViewBindings.findChildViewById(rootView, id);
      if (tagListRv == null) {
        break missingId;
      }

      id = R.id.tag_ll;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.time_cv;
      CardView timeCv = ViewBindings.findChildViewById(rootView, id);
      if (timeCv == null) {
        break missingId;
      }

      id = R.id.time_ll;
      LinearLayout timeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeLl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView, and it runs only
      // once all 23 children have been found.
      return new FragmentTestSummaryTestAnalysisBinding((NestedScrollView) rootView, accuracyCv,
          accuracyLl, accuracyTv, completedCv, completedLl, completedTv, correctCv, correctLl,
          correctTv, gridLayout, incorrectCv, incorrectLl, incorrectTv, reAttemptBtn, skippedCv,
          skippedLl, skippedTv, solutionsBtn, tagListRv, tagLl, timeCv, timeLl, timeTv);
    }
    // The label block is left only by a break, so id still holds the failed lookup, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
