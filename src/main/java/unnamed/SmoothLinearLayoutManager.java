/*
 * LinearLayoutManager whose smooth scrolls run at 100 ms per inch, four times slower than the 25
 * ms per inch that LinearSmoothScroller uses by default.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, so one inch always takes 100 ms. At 400 dpi this is 0.25
                // ms per pixel, and a 2000 px scroll takes about 500 ms.
                return 100f / displayMetrics.densityDpi;
            }
        };
        // A new scroller is made on each call. startSmoothScroll stops any scroll that is still
        // running before starting this one.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

}
