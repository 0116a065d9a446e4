/*
 * ButterKnife binding for BatchesFragment, created by ButterKnife.bind in onCreateView. The
 * constructor looks up each view by id in the inflated source, checks its type and writes it into
 * the fragment's public field. It also routes clicks on the two tab cards to allBatches and
 * myBatches through DebouncingOnClickListener. The two card views are kept so unbind can detach
 * their listeners. unbind nulls every bound field and can run only once.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class BatchesFragment_ViewBinding implements Unbinder {
  public BatchesFragment target;

  public View allBatchesTabView;

  public View myBatchesTabView;

  @UiThread
  public BatchesFragment_ViewBinding(final BatchesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.hamburgerIcon = Utils.findRequiredViewAsType(source, R.id.hamburger_icon, "field 'hamburgerIcon'", ImageView.class);
    target.batchesRv = Utils.findRequiredViewAsType(source, R.id.batches_rv, "field 'batchesRv'", RecyclerView.class);
    // One lookup serves both the allBatchesTab field and the click handler. castView then checks
    // that the view is a CardView.
    view = Utils.findRequiredView(source, R.id.all_batches_cv, "field 'allBatchesTab' and method 'allBatches'");
    target.allBatchesTab = Utils.castView(view, R.id.all_batches_cv, "field 'allBatchesTab'", CardView.class);
    allBatchesTabView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap triggers allBatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allBatches(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_batches_cv, "field 'myBatchesTab' and method 'myBatches'");
    target.myBatchesTab = Utils.castView(view, R.id.my_batches_cv, "field 'myBatchesTab'", CardView.class);
    myBatchesTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myBatches(p0);
      }
    });
    target.allBatchesIv = Utils.findRequiredViewAsType(source, R.id.all_batches_iv, "field 'allBatchesIv'", ImageView.class);
    target.myBatchesIv = Utils.findRequiredViewAsType(source, R.id.my_batches_iv, "field 'myBatchesIv'", ImageView.class);
    target.allBatchesTv = Utils.findRequiredViewAsType(source, R.id.all_batches_tv, "field 'allBatchesTv'", TextView.class);
    target.myBatchesTv = Utils.findRequiredViewAsType(source, R.id.my_batches_tv, "field 'myBatchesTv'", TextView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.searchEdt = Utils.findRequiredViewAsType(source, R.id.search_edt, "field 'searchEdt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchesFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hamburgerIcon = null;
    target.batchesRv = null;
    target.allBatchesTab = null;
    target.myBatchesTab = null;
    target.allBatchesIv = null;
    target.myBatchesIv = null;
    target.allBatchesTv = null;
    target.myBatchesTv = null;
    target.emptyTv = null;
    target.searchEdt = null;

    // Removing the listeners stops the card views from holding handlers that reference the
    // fragment.
    allBatchesTabView.setOnClickListener(null);
    allBatchesTabView = null;
    myBatchesTabView.setOnClickListener(null);
    myBatchesTabView = null;
  }
}
