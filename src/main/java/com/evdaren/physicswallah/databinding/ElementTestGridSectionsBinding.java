/*
 * Binds the element_test_grid_sections layout, a CardView root with one section name text, to
 * typed fields. Either inflate method builds the layout and passes the root to bind. bind finds
 * section_name_tv and throws a NullPointerException naming that id if it is absent.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class ElementTestGridSectionsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView sectionNameTv;

  public ElementTestGridSectionsBinding(@NonNull CardView rootView,
      @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTestGridSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTestGridSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees only this root. addView below attaches it when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.element_test_grid_sections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTestGridSectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_name_tv;
      TextView sectionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sectionNameTv == null) {
        break missingId;
      }

      // The root cast happens only after the child is found. A wrong root type throws
      // ClassCastException at this point.
      return new ElementTestGridSectionsBinding((CardView) rootView, sectionNameTv);
    }
    // With only one lookup, a failure here always names section_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
