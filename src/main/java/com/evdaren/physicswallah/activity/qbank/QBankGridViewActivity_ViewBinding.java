/*
 * Binds a QBankGridViewActivity to its views. It finds the question-number grid under a source
 * view and routes the back button's click to the activity's back method. unbind clears the field
 * and the listener, and a second call throws.
 */
package com.evdaren.physicswallah.activity.qbank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class QBankGridViewActivity_ViewBinding implements Unbinder {
  public QBankGridViewActivity target;

  public View backButton;

  @UiThread
  public QBankGridViewActivity_ViewBinding(QBankGridViewActivity target) {
    // The decor view is searched, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QBankGridViewActivity_ViewBinding(final QBankGridViewActivity target, View source) {
    this.target = target;

    View view;
    target.questionNumberRcv = Utils.findRequiredViewAsType(source, R.id.question_number_rv, "field 'questionNumberRcv'", RecyclerView.class);
    // The back view is stored so unbind can remove its listener. Clicks are debounced before
    // reaching back.
    view = Utils.findRequiredView(source, R.id.back_btn_iv, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    QBankGridViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionNumberRcv = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
