/*
 * Shows placeholder rows over a RecyclerView while data loads. The constructors prepare a builder
 * with the adapter, placeholder layout and row count, show() displays the placeholders, and hide()
 * removes them.
 */
package com.evdaren.physicswallah.utils;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

public class SkeletonView {

    /**
     * Null until show() runs, so calling hide() before show() throws NullPointerException.
     */
    public SkeletonScreen skeletonScreen;
    public RecyclerViewSkeletonScreen.Builder skeletonBuilder;
    public SkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layOutId , int count) {
         skeletonBuilder = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(layOutId)
                .count(count);
    }

    /**
     * Uses eight placeholder rows when no count is given.
     */
    public SkeletonView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layOutId) {
        skeletonBuilder = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(layOutId)
                .count(8);
    }

    public void hide() {
        skeletonScreen.hide();
    }

    public void show() {
        // Each call builds a new screen and replaces the reference, so hide() affects only the
        // latest one.
        skeletonScreen = skeletonBuilder.show();
    }
}
