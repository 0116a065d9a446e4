/*
 * Binds the fragment_news layout, whose RelativeLayout root must contain one RecyclerView for the
 * news list. inflate builds the layout and hands its root to bind, which returns a binding holding
 * both references or throws if the list is missing.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRcv;

  public FragmentNewsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView newsRcv) {
    this.rootView = rootView;
    this.newsRcv = newsRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that only the explicit addView below attaches the view; a true
    // attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // If news_rcv is not found, the break carries its ID to the error that follows the block.
    missingId: {
      id = R.id.news_rcv;
      RecyclerView newsRcv = ViewBindings.findChildViewById(rootView, id);
      if (newsRcv == null) {
        break missingId;
      }

      // Casting assumes the root is a RelativeLayout.
      return new FragmentNewsBinding((RelativeLayout) rootView, newsRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
