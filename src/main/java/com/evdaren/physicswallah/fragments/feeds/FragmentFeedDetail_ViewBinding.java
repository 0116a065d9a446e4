/*
 * Binds FragmentFeedDetail: the constructor looks up sixteen views by id, checks their types and
 * assigns them to the fragment's fields, and unbind sets the same fields to null. No click
 * listeners are set here; the fragment attaches its own in onViewCreated.
 */
package com.evdaren.physicswallah.fragments.feeds;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class FragmentFeedDetail_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  public FragmentFeedDetail target;

  @UiThread
  public FragmentFeedDetail_ViewBinding(FragmentFeedDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so each field's
    // class must match the view declared in the layout.
    target.imagePreview = Utils.findRequiredViewAsType(source, R.id.image_preview_iv, "field 'imagePreview'", ImageView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'category'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc'", TextView.class);
    target.showMore = Utils.findRequiredViewAsType(source, R.id.showMore_tv, "field 'showMore'", TextView.class);
    target.feedListRcv = Utils.findRequiredViewAsType(source, R.id.feed_list_rcv, "field 'feedListRcv'", RecyclerView.class);
    target.likeNews = Utils.findRequiredViewAsType(source, R.id.likeNews, "field 'likeNews'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.feed_share_iv, "field 'share'", ImageView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_rl, "field 'commentLayout'", RelativeLayout.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", RelativeLayout.class);
    target.commentRcv = Utils.findRequiredViewAsType(source, R.id.comment_rcv, "field 'commentRcv'", RecyclerView.class);
    // Here send is bound as an ImageView, while FeedChatFragment binds the same id as a
    // MaterialButton; each binding is checked against its own layout.
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send, "field 'sendBtn'", ImageView.class);
    target.messageEdt = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageEdt'", EditText.class);
    target.showMoreComment = Utils.findRequiredViewAsType(source, R.id.showMoreComments, "field 'showMoreComment'", TextView.class);
    target.commentListLayout = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentListLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFeedDetail target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the views when the view hierarchy is gone but the
    // fragment lives on.
    target.imagePreview = null;
    target.category = null;
    target.time = null;
    target.title = null;
    target.desc = null;
    target.showMore = null;
    target.feedListRcv = null;
    target.likeNews = null;
    target.share = null;
    target.commentLayout = null;
    target.sendLayout = null;
    target.commentRcv = null;
    target.sendBtn = null;
    target.messageEdt = null;
    target.showMoreComment = null;
    target.commentListLayout = null;
  }
}
