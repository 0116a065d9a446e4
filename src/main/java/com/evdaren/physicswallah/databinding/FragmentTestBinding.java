/*
 * Binds the fragment_test layout to fourteen typed view fields plus its LinearLayout root. inflate
 * creates the view tree, optionally adds it to a parent, and hands it to bind; bind can also be
 * called directly on a view already inflated from this layout. bind looks up each id in a fixed
 * order and constructs the object only when all are found, otherwise it throws, naming the first
 * missing id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;

public final class FragmentTestBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind only after all lookups succeed; a root of another type ends in
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView hamburgerIcon;

  @NonNull
  public final TextView noDataTv;

  /**
   * Bound from R.id.qBank_category_rcv, an id separate from the lowercase qbank ids used for
   * qbankCv, qbankIv and qbankTv.
   */
  @NonNull
  public final RecyclerView qBankCategoryRcv;

  @NonNull
  public final CardView qbankCv;

  @NonNull
  public final ImageView qbankIv;

  @NonNull
  public final TextView qbankTv;

  /**
   * Typed RelativeLayout whatever its id's ending suggests, so the view under R.id.tab_ll must be
   * a RelativeLayout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout tabLl;

  @NonNull
  public final TextView tabNameTv;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final RecyclerView testCategoryRcv;

  @NonNull
  public final ImageView testLogoIv;

  @NonNull
  public final CardView testSeriesCv;

  @NonNull
  public final ImageView testSeriesIv;

  @NonNull
  public final TextView testSeriesTv;

  /**
   * Arguments are positional and several share a type, so their order must match the fields
   * exactly; no null checks happen here.
   */
  public FragmentTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView hamburgerIcon,
      @NonNull TextView noDataTv, @NonNull RecyclerView qBankCategoryRcv,
      @NonNull CardView qbankCv, @NonNull ImageView qbankIv, @NonNull TextView qbankTv,
      @NonNull RelativeLayout tabLl, @NonNull TextView tabNameTv, @NonNull LinearLayout tabs,
      @NonNull RecyclerView testCategoryRcv, @NonNull ImageView testLogoIv,
      @NonNull CardView testSeriesCv, @NonNull ImageView testSeriesIv,
      @NonNull TextView testSeriesTv) {
    this.rootView = rootView;
    this.hamburgerIcon = hamburgerIcon;
    this.noDataTv = noDataTv;
    this.qBankCategoryRcv = qBankCategoryRcv;
    this.qbankCv = qbankCv;
    this.qbankIv = qbankIv;
    this.qbankTv = qbankTv;
    this.tabLl = tabLl;
    this.tabNameTv = tabNameTv;
    this.tabs = tabs;
    this.testCategoryRcv = testCategoryRcv;
    this.testLogoIv = testLogoIv;
    this.testSeriesCv = testSeriesCv;
    this.testSeriesIv = testSeriesIv;
    this.testSeriesTv = testSeriesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's XML layout attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters while the inflater does not attach; attaching is done
   * afterwards by addView, so attachToParent may be true only with a non-null parent.
   */
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id is set before each search, so after a break it names the failed lookup. Example: with
    // hamburger_icon and no_data_tv found but qBank_category_rcv missing, the message names
    // qBank_category_rcv, and later ids are never checked.
    missingId: {
      id = R.id.hamburger_icon;
      // A null result breaks out of the block; a view of the wrong class fails with
      // ClassCastException at this typed assignment instead.
      ImageView hamburgerIcon = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerIcon == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.qBank_category_rcv;
      RecyclerView qBankCategoryRcv = ViewBindings.findChildViewById(rootView, id);
      if (qBankCategoryRcv == null) {
        break missingId;
      }

      id = R.id.qbank_cv;
      CardView qbankCv = ViewBindings.findChildViewById(rootView, id);
      if (qbankCv == null) {
        break missingId;
      }

      id = R.id.qbank_iv;
      ImageView qbankIv = ViewBindings.findChildViewById(rootView, id);
      if (qbankIv == null) {
        break missingId;
      }

      id = R.id.qbank_tv;
      TextView qbankTv = ViewBindings.findChildViewById(rootView, id);
      if (qbankTv == null) {
        break missingId;
      }

      id = R.id.tab_ll;
      RelativeLayout tabLl = ViewBindings.findChildViewById(rootView, id);
      if (tabLl == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.test_category_rcv;
      RecyclerView testCategoryRcv = ViewBindings.findChildViewById(rootView, id);
      if (testCategoryRcv == null) {
        break missingId;
      }

      id = R.id.test_logo_iv;
      ImageView testLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (testLogoIv == null) {
        break missingId;
      }

      id = R.id.test_series_cv;
      CardView testSeriesCv = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesCv == null) {
        break missingId;
      }

      id = R.id.test_series_iv;
      ImageView testSeriesIv = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesIv == null) {
        break missingId;
      }

      id = R.id.test_series_tv;
      TextView testSeriesTv = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesTv == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned views, which keeps every @NonNull field
      // non-null.
      return new FragmentTestBinding((LinearLayout) rootView, hamburgerIcon, noDataTv,
          qBankCategoryRcv, qbankCv, qbankIv, qbankTv, tabLl, tabNameTv, tabs, testCategoryRcv,
          testLogoIv, testSeriesCv, testSeriesIv, testSeriesTv);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
