/*
 * Binds the fragment_player_action layout to typed fields so callers reach its views without
 * repeated lookups. An instance comes either from inflate, which inflates the layout, optionally
 * adds it to a parent and then always ends in bind, or from bind called directly on a view already
 * inflated from this layout. bind looks up each of the 38 child views by resource id in a fixed
 * order and builds the object only if every one is found; otherwise it throws, naming the first id
 * that was missing. All fields are final and set once in the constructor, so the references cannot
 * be reassigned afterwards.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

/**
 * Holds one reference per required view plus the root, and implements ViewBinding so getRoot can
 * be used through that interface.
 */
public final class FragmentPlayerActionBinding implements ViewBinding {
  /**
   * The layout's root, cast to CoordinatorLayout in bind; that cast happens only after all 38
   * lookups succeed, and a root of another type ends in ClassCastException there.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Taken from R.id.QualityLayout; the field name keeps the id's capital first letter as it
   * stands.
   */
  @NonNull
  public final LinearLayout QualityLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout askDoubtLl;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final LinearLayout bookmarkLl;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView commentRcv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final CardView downloadCv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final LinearLayout downloadVideoLl;

  @NonNull
  public final LinearLayout downloadingListProgressLl;

  @NonNull
  public final TextView emptyCommentTv;

  @NonNull
  public final ProgressBar extractingPb;

  @NonNull
  public final LinearLayout layoutLl;

  @NonNull
  public final FrameLayout liveChatContainer;

  @NonNull
  public final LinearLayout liveChatLl;

  /**
   * An EditText taken from R.id.message; like every field here it is non-null once bind has
   * returned.
   */
  @NonNull
  public final EditText message;

  @NonNull
  public final LinearLayout optionsLl;

  @NonNull
  public final TextView pauseTv;

  @NonNull
  public final RelativeLayout qualityBottomSheet;

  @NonNull
  public final RecyclerView qualityRcv;

  @NonNull
  public final SwipeRefreshLayout refreshComment;

  @NonNull
  public final LinearLayout reportLl;

  /**
   * Typed as MaterialButton, so the view under R.id.send must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final MaterialButton send;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final LinearLayout shareVideoLl;

  @NonNull
  public final LinearLayout sharingLayout;

  @NonNull
  public final RecyclerView sharingRcv;

  /**
   * Comes from R.id.titleLayout_rl, while titleLayoutRl1 comes from R.id.title_layout_rl; these
   * are two distinct ids and both must be present.
   */
  @NonNull
  public final RelativeLayout titleLayoutRl;

  /**
   * Both ids convert to the camel-case name titleLayoutRl, so this one carries the suffix 1;
   * mixing the two up in calling code compiles fine but points at the other RelativeLayout.
   */
  @NonNull
  public final RelativeLayout titleLayoutRl1;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userImageIv;

  public FragmentPlayerActionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout QualityLayout, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout askDoubtLl, @NonNull ImageView bookmarkIv,
      @NonNull LinearLayout bookmarkLl, @NonNull LinearLayout cancelLayout,
      @NonNull TextView cancelTv, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView commentRcv, @NonNull TextView descTv, @NonNull ImageView downArrow,
      @NonNull CardView downloadCv, @NonNull ImageView downloadIv, @NonNull ProgressBar downloadPb,
      @NonNull TextView downloadTv, @NonNull LinearLayout downloadVideoLl,
      @NonNull LinearLayout downloadingListProgressLl, @NonNull TextView emptyCommentTv,
      @NonNull ProgressBar extractingPb, @NonNull LinearLayout layoutLl,
      @NonNull FrameLayout liveChatContainer, @NonNull LinearLayout liveChatLl,
      @NonNull EditText message, @NonNull LinearLayout optionsLl, @NonNull TextView pauseTv,
      @NonNull RelativeLayout qualityBottomSheet, @NonNull RecyclerView qualityRcv,
      @NonNull SwipeRefreshLayout refreshComment, @NonNull LinearLayout reportLl,
      @NonNull MaterialButton send, @NonNull RelativeLayout sendLayout,
      @NonNull LinearLayout shareVideoLl, @NonNull LinearLayout sharingLayout,
      @NonNull RecyclerView sharingRcv, @NonNull RelativeLayout titleLayoutRl,
      @NonNull RelativeLayout titleLayoutRl1, @NonNull TextView titleTv,
      @NonNull ImageView userImageIv) {
    this.rootView = rootView;
    this.QualityLayout = QualityLayout;
    this.appbar = appbar;
    this.askDoubtLl = askDoubtLl;
    this.bookmarkIv = bookmarkIv;
    this.bookmarkLl = bookmarkLl;
    this.cancelLayout = cancelLayout;
    this.cancelTv = cancelTv;
    this.collapsingToolbar = collapsingToolbar;
    this.commentRcv = commentRcv;
    this.descTv = descTv;
    this.downArrow = downArrow;
    this.downloadCv = downloadCv;
    this.downloadIv = downloadIv;
    this.downloadPb = downloadPb;
    this.downloadTv = downloadTv;
    this.downloadVideoLl = downloadVideoLl;
    this.downloadingListProgressLl = downloadingListProgressLl;
    this.emptyCommentTv = emptyCommentTv;
    this.extractingPb = extractingPb;
    this.layoutLl = layoutLl;
    this.liveChatContainer = liveChatContainer;
    this.liveChatLl = liveChatLl;
    this.message = message;
    this.optionsLl = optionsLl;
    this.pauseTv = pauseTv;
    this.qualityBottomSheet = qualityBottomSheet;
    this.qualityRcv = qualityRcv;
    this.refreshComment = refreshComment;
    this.reportLl = reportLl;
    this.send = send;
    this.sendLayout = sendLayout;
    this.shareVideoLl = shareVideoLl;
    this.sharingLayout = sharingLayout;
    this.sharingRcv = sharingRcv;
    this.titleLayoutRl = titleLayoutRl;
    this.titleLayoutRl1 = titleLayoutRl1;
    this.titleTv = titleTv;
    this.userImageIv = userImageIv;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the concrete root
   * type without a cast; it is the same view that was handed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not resolved against any
   * parent and nothing is attached; the caller adds the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentPlayerActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while telling the inflater not to attach lets the root's XML layout attributes
   * become LayoutParams suited to parent; attaching is then done separately by addView.
   * attachToParent may be true only when parent is non-null.
   */
  @NonNull
  public static FragmentPlayerActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the new view goes through the same required lookups in bind.
    return bind(root);
  }

  /**
   * Works on any inflated view whose children carry every id below, whether it came from inflate
   * or from inflating this layout elsewhere.
   */
  @NonNull
  public static FragmentPlayerActionBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each step records its id before searching, so when a break leaves this block early, id still
    // holds the lookup that failed and the throw below can name it. Example: if QualityLayout and
    // appbar are found but ask_doubt_ll is not, id equals R.id.ask_doubt_ll at the break and the
    // exception names that resource.
    missingId: {
      id = R.id.QualityLayout;
      // findChildViewById returns null when no matching view is found. Assigning its generic
      // result to a typed local means a view of the wrong class fails here with ClassCastException
      // instead of reaching the missing-view message.
      LinearLayout QualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (QualityLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ask_doubt_ll;
      LinearLayout askDoubtLl = ViewBindings.findChildViewById(rootView, id);
      if (askDoubtLl == null) {
        break missingId;
      }

      id = R.id.bookmark_iv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = R.id.bookmark_ll;
      LinearLayout bookmarkLl = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLl == null) {
        break missingId;
      }

      id = R.id.cancelLayout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.comment_rcv;
      RecyclerView commentRcv = ViewBindings.findChildViewById(rootView, id);
      if (commentRcv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.download_cv;
      CardView downloadCv = ViewBindings.findChildViewById(rootView, id);
      if (downloadCv == null) {
        break missingId;
      }

      id = R.id.download_iv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.download_pb;
      ProgressBar downloadPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadPb == null) {
        break missingId;
      }

      id = R.id.download_tv;
      TextView downloadTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTv == null) {
        break missingId;
      }

      id = R.id.download_video_ll;
      LinearLayout downloadVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadVideoLl == null) {
        break missingId;
      }

      // The underscores of downloading_list_progress_ll map to the field
      // downloadingListProgressLl; the link between field and id exists only in this pairing, so
      // renaming the id in the layout means changing this lookup too.
      id = R.id.downloading_list_progress_ll;
      LinearLayout downloadingListProgressLl = ViewBindings.findChildViewById(rootView, id);
      if (downloadingListProgressLl == null) {
        break missingId;
      }

      id = R.id.empty_comment_tv;
      TextView emptyCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentTv == null) {
        break missingId;
      }

      id = R.id.extracting_pb;
      ProgressBar extractingPb = ViewBindings.findChildViewById(rootView, id);
      if (extractingPb == null) {
        break missingId;
      }

      id = R.id.layout_ll;
      LinearLayout layoutLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutLl == null) {
        break missingId;
      }

      id = R.id.live_chat_container;
      FrameLayout liveChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveChatContainer == null) {
        break missingId;
      }

      id = R.id.live_chat_ll;
      LinearLayout liveChatLl = ViewBindings.findChildViewById(rootView, id);
      if (liveChatLl == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.options_ll;
      LinearLayout optionsLl = ViewBindings.findChildViewById(rootView, id);
      if (optionsLl == null) {
        break missingId;
      }

      id = R.id.pause_tv;
      TextView pauseTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseTv == null) {
        break missingId;
      }

      id = R.id.quality_bottom_sheet;
      RelativeLayout qualityBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (qualityBottomSheet == null) {
        break missingId;
      }

      id = R.id.quality_rcv;
      RecyclerView qualityRcv = ViewBindings.findChildViewById(rootView, id);
      if (qualityRcv == null) {
        break missingId;
      }

      id = R.id.refreshComment;
      SwipeRefreshLayout refreshComment = ViewBindings.findChildViewById(rootView, id);
      if (refreshComment == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.share_video_ll;
      LinearLayout shareVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoLl == null) {
        break missingId;
      }

      id = R.id.sharingLayout;
      LinearLayout sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }

      id = R.id.sharing_rcv;
      RecyclerView sharingRcv = ViewBindings.findChildViewById(rootView, id);
      if (sharingRcv == null) {
        break missingId;
      }

      id = R.id.titleLayout_rl;
      RelativeLayout titleLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutRl == null) {
        break missingId;
      }

      // Checked after titleLayout_rl; if both are missing, only titleLayout_rl is reported,
      // because the checks stop at the first failure.
      id = R.id.title_layout_rl;
      RelativeLayout titleLayoutRl1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutRl1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_image_iv;
      ImageView userImageIv = ViewBindings.findChildViewById(rootView, id);
      if (userImageIv == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned views; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentPlayerActionBinding((CoordinatorLayout) rootView, QualityLayout, appbar,
          askDoubtLl, bookmarkIv, bookmarkLl, cancelLayout, cancelTv, collapsingToolbar, commentRcv,
          descTv, downArrow, downloadCv, downloadIv, downloadPb, downloadTv, downloadVideoLl,
          downloadingListProgressLl, emptyCommentTv, extractingPb, layoutLl, liveChatContainer,
          liveChatLl, message, optionsLl, pauseTv, qualityBottomSheet, qualityRcv, refreshComment,
          reportLl, send, sendLayout, shareVideoLl, sharingLayout, sharingRcv, titleLayoutRl,
          titleLayoutRl1, titleTv, userImageIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException, so a caller that wants to recover from
    // a layout that lacks one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
