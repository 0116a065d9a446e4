/*
 * Copies the activity's layout views into its public fields by id, and unbind clears those fields
 * again. The one-argument constructor uses the window's decor view as the root for the search, so
 * any view in the activity's layout can be found.
 */
package com.evdaren.physicswallah.activity.doubt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class PersonalAssistantActivity_ViewBinding implements Unbinder {
  public PersonalAssistantActivity target;

  @UiThread
  public PersonalAssistantActivity_ViewBinding(PersonalAssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAssistantActivity_ViewBinding(PersonalAssistantActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backIv'", ImageView.class);
    target.doubtChatRcv = Utils.findRequiredViewAsType(source, R.id.doubt_chat_rv, "field 'doubtChatRcv'", RecyclerView.class);
    target.solutionLl = Utils.findRequiredViewAsType(source, R.id.solution_ll, "field 'solutionLl'", LinearLayout.class);
    target.editLl = Utils.findRequiredViewAsType(source, R.id.edit_ll, "field 'editLl'", LinearLayout.class);
    target.yesTv = Utils.findRequiredViewAsType(source, R.id.yes_tv, "field 'yesTv'", TextView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a second unbind call fails at the check above
    // instead of running again.
    PersonalAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.backIv = null;
    target.doubtChatRcv = null;
    target.solutionLl = null;
    target.editLl = null;
    target.yesTv = null;
    target.noTv = null;
    target.refreshLayout = null;
  }
}
