/*
 * Checks that `SkeletonView` swaps a RecyclerView's adapter for one showing a fixed number of
 * placeholder rows, and that `hide` restores the original adapter instance.
 */
package com.evdaren.physicswallah.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list placeholder the data sources show while a page loads (stubs/skeleton behind it). */
@RunWith(RobolectricTestRunner.class)
public class SkeletonViewTest {

    @Test
    public void showFillsTheListWithPlaceholderRowsAndHideGivesBackItsAdapter() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The real adapter has zero items, so the 3 counted after `show` can only come from the
        // placeholder rows.
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 0;
            }
        };
        list.setAdapter(rows);

        // Three rows of the given layout are requested; that count is what the list reports while
        // shown.
        SkeletonView skeleton = new SkeletonView(list, rows, android.R.layout.simple_list_item_1, 3);
        skeleton.show();
        assertNotSame(rows, list.getAdapter());
        assertEquals(3, list.getAdapter().getItemCount());

        skeleton.hide();
        // `assertSame` checks the very instance comes back, not an equal copy.
        assertSame(rows, list.getAdapter());
    }
}
