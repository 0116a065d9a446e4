/*
 * Binds the activity_you_tube_player layout to typed fields: a back button, a title and
 * description area, bookmark, download, share, report and live chat controls, a download progress
 * bar and a YouTubePlayerView from the android-youtube-player library. The static inflate methods
 * create the view tree and pass it to bind. bind then finds every required child by id, in a fixed
 * order, and either builds the binding or throws, naming the first id it could not find. Because
 * construction only happens once all lookups succeed, code that receives an instance can use any
 * field without null checks.
 */
package com.evdaren.physicswallah.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdaren.physicswallah.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYouTubePlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final LinearLayout bookmarkLl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final ProgressBar downloadPb;

  @NonNull
  public final TextView downloadTv;

  @NonNull
  public final LinearLayout downloadVideoLl;

  @NonNull
  public final FrameLayout liveChatContainer;

  @NonNull
  public final LinearLayout liveChatLl;

  @NonNull
  public final LinearLayout optionsLl;

  @NonNull
  public final LinearLayout reportLl;

  @NonNull
  public final LinearLayout shareVideoLl;

  @NonNull
  public final LinearLayout titleLayoutLl;

  @NonNull
  public final RelativeLayout titleLayoutRl;

  @NonNull
  public final TextView titleTv;

  /**
   * The player view must be the library's YouTubePlayerView or a subclass. Its id is
   * youtubePlayer, written in camel case in the layout, unlike most ids here.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Each parameter is kept as is in the matching final field. The order of the parameters must
   * match the order of the arguments in bind's return statement, because several adjacent
   * parameters share a type and a swap would compile silently.
   */
  public ActivityYouTubePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull ImageView bookmarkIv,
      @NonNull LinearLayout bookmarkLl, @NonNull TextView descTv, @NonNull ImageView downArrow,
      @NonNull ImageView downloadIv, @NonNull ProgressBar downloadPb,
      @NonNull TextView downloadTv, @NonNull LinearLayout downloadVideoLl,
      @NonNull FrameLayout liveChatContainer, @NonNull LinearLayout liveChatLl,
      @NonNull LinearLayout optionsLl, @NonNull LinearLayout reportLl,
      @NonNull LinearLayout shareVideoLl, @NonNull LinearLayout titleLayoutLl,
      @NonNull RelativeLayout titleLayoutRl, @NonNull TextView titleTv,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.bookmarkIv = bookmarkIv;
    this.bookmarkLl = bookmarkLl;
    this.descTv = descTv;
    this.downArrow = downArrow;
    this.downloadIv = downloadIv;
    this.downloadPb = downloadPb;
    this.downloadTv = downloadTv;
    this.downloadVideoLl = downloadVideoLl;
    this.liveChatContainer = liveChatContainer;
    this.liveChatLl = liveChatLl;
    this.optionsLl = optionsLl;
    this.reportLl = reportLl;
    this.shareVideoLl = shareVideoLl;
    this.titleLayoutLl = titleLayoutLl;
    this.titleLayoutRl = titleLayoutRl;
    this.titleTv = titleTv;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, which is the usual call from an
   * activity that then sets getRoot() as its content.
   */
  @NonNull
  public static ActivityYouTubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches on its own; when attachToParent is true, the root is added to
   * parent here, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityYouTubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_you_tube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Visits the ids from back_btn_iv to youtubePlayer and stops at the first one that has no
   * matching child beneath rootView. For example, a layout without download_pb still finds
   * back_btn_iv through download_iv, then exits with id set to R.id.download_pb, and the later
   * views are not searched.
   */
  @NonNull
  public static ActivityYouTubePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_btn_iv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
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

      id = R.id.options_ll;
      LinearLayout optionsLl = ViewBindings.findChildViewById(rootView, id);
      if (optionsLl == null) {
        break missingId;
      }

      id = R.id.report_ll;
      LinearLayout reportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportLl == null) {
        break missingId;
      }

      id = R.id.share_video_ll;
      LinearLayout shareVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoLl == null) {
        break missingId;
      }

      // The id is titleLayout_ll, mixing camel case and an underscore, while the next one is
      // title_layout_rl. They are different resources that map to the fields titleLayoutLl and
      // titleLayoutRl.
      id = R.id.titleLayout_ll;
      LinearLayout titleLayoutLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutLl == null) {
        break missingId;
      }

      id = R.id.title_layout_rl;
      RelativeLayout titleLayoutRl = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The cast still requires the layout's root to be a
      // RelativeLayout, matching the rootView field type.
      return new ActivityYouTubePlayerBinding((RelativeLayout) rootView, backBtnIv, bookmarkIv,
          bookmarkLl, descTv, downArrow, downloadIv, downloadPb, downloadTv, downloadVideoLl,
          liveChatContainer, liveChatLl, optionsLl, reportLl, shareVideoLl, titleLayoutLl,
          titleLayoutRl, titleTv, youtubePlayer);
    }
    // Uses the resource name of the failing id in the exception message, so a missing view is
    // reported by its layout id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
