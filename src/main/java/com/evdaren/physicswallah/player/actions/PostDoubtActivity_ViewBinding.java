/*
 * Binds the send button, back button and doubt text field of PostDoubtActivity by id, and nulls
 * them on unbind.
 */
package com.evdaren.physicswallah.player.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.evdaren.physicswallah.R;

public class PostDoubtActivity_ViewBinding implements Unbinder {
  public PostDoubtActivity target;

  @UiThread
  public PostDoubtActivity_ViewBinding(PostDoubtActivity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDoubtActivity_ViewBinding(PostDoubtActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has a different type.
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'sendBtn'", MaterialButton.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtn'", ImageView.class);
    target.doubtEdt = Utils.findRequiredViewAsType(source, R.id.doubt_edt, "field 'doubtEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDoubtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.sendBtn = null;
    target.backBtn = null;
    target.doubtEdt = null;
  }
}
