/*
 * Binds VideosFragment's two views by id and clears them again on unbind. The constructor looks up
 * the list and the no-data text in the inflated view, and it fails if either is missing or of the
 * wrong type.
 */
package com.evdaren.physicswallah.fragments.batches;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdaren.physicswallah.R;

public class VideosFragment_ViewBinding implements Unbinder {
    public VideosFragment target;

    @UiThread
    public VideosFragment_ViewBinding(VideosFragment target, View source) {
        this.target = target;

        target.batchVideosRcv = Utils.findRequiredViewAsType(source, R.id.batch_videos_rv, "field 'batchVideosRcv'", RecyclerView.class);
        target.noDataTv = Utils.findRequiredViewAsType(source, R.id.no_data_tv, "field 'noDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideosFragment target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.batchVideosRcv = null;
        target.noDataTv = null;
    }
}
