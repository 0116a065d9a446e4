/*
 * Shows a confirmation dialog for buying a batch. Cancel only closes it. Purchase closes it, shows
 * the host activity's progress bar, then requests a fee id for the stored batch id and amount
 * through the activity-scoped BatchViewModel. The reply is delivered to a ResponseObserver6 that
 * receives this dialog.
 */
package com.evdaren.physicswallah.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.response.BatchData;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.interfaces.PayTmPaymentListener;
import com.evdaren.physicswallah.viewmodel.BatchViewModel;

import org.jetbrains.annotations.NotNull;

import unnamed.ResponseObserver6;

public class PaymentDialogClass extends Dialog {
  public PayTmPaymentListener paymentListener;
  public FragmentActivity activity;
  public BatchData batchData;
  public String batchId;
  public float amount;
  public BatchViewModel batchViewModel;
  public BaseActivity baseActivity;
  public static final int defaultValue = 0;

  /**
   * The activity must also be a BaseActivity, or the cast below throws ClassCastException. This is
   * the only constructor that sets the fields paymentActivity needs.
   */
  public PaymentDialogClass(
      FragmentActivity activity,
      PayTmPaymentListener paymentListener,
      BatchData batchData,
      String batchId,
      float amount,
      String packageName) {
    super(activity);
    this.activity = activity;
    this.paymentListener = paymentListener;
    this.batchData = batchData;
    this.batchId = batchId;
    this.baseActivity = (BaseActivity) activity;
    this.amount = amount;
  }

  /**
   * Leaves activity, batchId and baseActivity null, so the purchase button cannot run from a
   * dialog built this way.
   */
  public PaymentDialogClass(@NonNull @NotNull Context context) {
    super(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.setContentView(R.layout.paid_content_dialog_box);
    // Binding must follow setContentView because the buttons exist only after the layout is set.
    ButterKnife.bind(this);
  }

  @OnClick(R.id.cancel_btn)
  public void dismissBox() {
    this.dismiss();
  }

  @OnClick(R.id.purchase_btn)
  public void paymentActivity() {
    dismiss();

    // Scoping the ViewModel to the activity shares it with the activity instead of tying it to
    // this dialog.
    batchViewModel = new ViewModelProvider(activity).get(BatchViewModel.class);
    baseActivity.showProgressBar(null);

    // The observer is bound to the activity's lifecycle because the dialog was already dismissed
    // above.
    batchViewModel
        .getBatchFeeId(batchId, amount)
        .observe(activity, new ResponseObserver6(this));
  }
}
