/*
 * Reacts only in afterTextChanged; the other two callbacks are empty. Each non-blank query builds
 * a new adapter and observes a new LiveData with the activity as owner, and ResponseObserver6
 * handles the result.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evdaren.physicswallah.adapter.BatchesListAdapter;
import com.evdaren.physicswallah.fragments.batches.BatchesFragment;
import com.evdaren.physicswallah.utils.SkeletonView;

import xyz.evdaren.physicswala.R;

/**
 * The batch search box: typed text lists the batches whose name matches it; clearing the text
 * after a list has loaded brings back the selected tab's list.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final BatchesFragment fragment;

    public SearchTextWatcher(BatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The text is trimmed, so "  " counts as empty and " phy " searches for "phy".
        String name = editable.toString().trim();
        if (name.isEmpty()) {
            // loadBatches clears the box itself before batchesLoaded is set again, so this does
            // not loop.
            if (fragment.batchesLoaded) {
                // The selected tab reloads only once batchesLoaded is true. Before the first load,
                // an empty box does nothing.
                fragment.changeTab(fragment.selectedTab);
            }
            return;
        }
        fragment.batchesRv.setVisibility(View.VISIBLE);
        fragment.emptyTv.setVisibility(View.GONE);
        // Each query gets a new adapter, so results of an earlier query are not mixed with the new
        // ones.
        fragment.batchesListAdapter = new BatchesListAdapter(fragment.activity);
        fragment.batchesRv.setAdapter(fragment.batchesListAdapter);
        // SkeletonView gets the list, its new adapter, the element_batch_new row layout and a
        // count of 5.
        fragment.batchViewModel.getBatchesFilteredList(fragment.activity, name,
                new SkeletonView(fragment.batchesRv, fragment.batchesListAdapter, R.layout.element_batch_new, 5), fragment)
                .observe(fragment.activity, new ResponseObserver6(fragment));
    }
}
