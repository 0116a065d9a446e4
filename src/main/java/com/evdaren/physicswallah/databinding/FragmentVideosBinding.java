/*
 * Binds the fragment_videos layout: a LinearLayout root containing a RecyclerView and a TextView.
 * The inflate overloads create the tree, and bind resolves both children by id before constructing
 * the binding. If either child is missing, bind throws a NullPointerException that names the first
 * missing id.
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

public final class FragmentVideosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under batch_videos_rv; this class configures nothing on it and only stores the
   * reference.
   */
  @NonNull
  public final RecyclerView batchVideosRv;

  @NonNull
  public final TextView noDataTv;

  public FragmentVideosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView batchVideosRv, @NonNull TextView noDataTv) {
    this.rootView = rootView;
    this.batchVideosRv = batchVideosRv;
    this.noDataTv = noDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false, so the inflated root
    // is returned and then attached by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the view that was not found.
    int id;
    missingId: {
      // batch_videos_rv is checked before no_data_tv, so if both are absent the message names
      // batch_videos_rv.
      id = R.id.batch_videos_rv;
      RecyclerView batchVideosRv = ViewBindings.findChildViewById(rootView, id);
      if (batchVideosRv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after both children
      // have been found.
      return new FragmentVideosBinding((LinearLayout) rootView, batchVideosRv, noDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
