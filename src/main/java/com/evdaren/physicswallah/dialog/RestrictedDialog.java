/*
 * Shows a title-less dialog with a watch-limit header and the message passed in. Closing it
 * dismisses the dialog and finishes the host activity.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.physicswallah.R;

import org.jetbrains.annotations.NotNull;

public class RestrictedDialog extends Dialog {

  public String message;
  public FragmentActivity activity;
  @BindView(R.id.message_tv)
  public TextView messageTv;

  @BindView(R.id.header_tv)
  public TextView headerTv;

  /**
   * This is the only constructor that sets activity, which onCreate and dismissBox both use.
   */
  public RestrictedDialog(@NonNull FragmentActivity context, String message) {
    super(context);
    this.message = message;
    this.activity = context;
  }

  /**
   * Leaves activity and message null, so onCreate would fail on activity.getString.
   */
  public RestrictedDialog(@NonNull @NotNull Context context) {
    super(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.no_data_dialog_box);
    // Binding must run after setContentView and before the text views are used.
    ButterKnife.bind(this);

    headerTv.setText(activity.getString(R.string.watch_limit));
    messageTv.setText(message);
  }

  @OnClick(R.id.cancel_btn)
  public void dismissBox() {
    this.dismiss();
    // Finishing the activity leaves the screen the limit applies to, not just the dialog.
    activity.finish();
  }
}
