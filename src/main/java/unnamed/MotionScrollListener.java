/*
 * A NestedScrollView scroll listener whose handler has an empty body; the constructor's argument
 * is not kept.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public class MotionScrollListener implements NestedScrollView.OnScrollChangeListener {
    public MotionScrollListener(androidx.constraintlayout.motion.widget.b motionLayout) {
    }

    // Scroll changes are ignored.
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
