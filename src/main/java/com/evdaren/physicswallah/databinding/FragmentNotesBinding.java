/*
 * Binds the fragment_notes layout, whose LinearLayout root holds a RecyclerView for the notes and
 * a TextView used when there is no data. inflate builds the layout and passes its root to bind.
 * bind checks both children in order and returns a binding only when both exist.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class FragmentNotesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView notesRcv;

  public FragmentNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataTv,
      @NonNull RecyclerView notesRcv) {
    this.rootView = rootView;
    this.noDataTv = noDataTv;
    this.notesRcv = notesRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, only by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // no_data_tv is checked first, so if both views are missing the error names no_data_tv.
      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.notesRcv;
      RecyclerView notesRcv = ViewBindings.findChildViewById(rootView, id);
      if (notesRcv == null) {
        break missingId;
      }

      // Casting assumes the root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new FragmentNotesBinding((LinearLayout) rootView, noDataTv, notesRcv);
    }
    // The ID left in id by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
