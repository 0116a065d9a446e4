/*
 * Bottom sheet that lists hint strings with QBankHintAdapter, or shows a no-data message instead
 * when there are none. onCreate sets the untitled layout, binds the views through ButterKnife and
 * chooses between the two views; the close button only dismisses it.
 */
package com.evdaren.physicswallah.dialog.test_series_qbank;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.adapter.QBankHintAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HintDialog extends BottomSheetDialog {

  @BindView(R.id.hint_rv)
  public RecyclerView hintRcv;
  @BindView(R.id.no_data_tv)
  public TextView noDataTv;

  public FragmentActivity activity;

  public List<String> hints;

  /**
   * Only this constructor supplies the hints and the activity used for the list's layout manager
   * and adapter.
   */
  public HintDialog(FragmentActivity context, List<String> hints) {
    super(context);
    this.activity = context;
    this.hints = hints;
  }

    @OnClick(R.id.close_btn)
    public void close(){
      dismiss();
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.qbank_hint_dialog);
    ButterKnife.bind(this);

    // Null and empty hint lists are treated alike: the message is shown and the list is hidden.
    if (hints == null) {
      noDataTv.setVisibility(View.VISIBLE);
      hintRcv.setVisibility(View.GONE);
    } else {
      if (hints.size() == 0) {
        noDataTv.setVisibility(View.VISIBLE);
        hintRcv.setVisibility(View.GONE);
      } else {
        noDataTv.setVisibility(View.GONE);
        hintRcv.setVisibility(View.VISIBLE);

        hintRcv.setLayoutManager(new LinearLayoutManager(activity));
        QBankHintAdapter adapter = new QBankHintAdapter(activity, hints);
        hintRcv.setAdapter(adapter);

      }
    }

  }

  /**
   * With no hints, this form always shows the no-data message.
   */
  public HintDialog(@NonNull @NotNull Context context) {
    super(context);
  }
}
