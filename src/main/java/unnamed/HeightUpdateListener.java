/*
 * Applies each frame of a height animation to the view held in the swipe-dismiss listener's e
 * field.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.google.firebase.inappmessaging.display.internal.SwipeDismissTouchListener;

public class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SwipeDismissTouchListener listener;
    public final ViewGroup.LayoutParams layoutParams;

    public HeightUpdateListener(
            SwipeDismissTouchListener listener,
            ViewGroup.LayoutParams layoutParams) {
        this.listener = listener;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value is unboxed as an Integer, so the animator must produce int values; a
        // float animator would throw ClassCastException here.
        layoutParams.height = (int) animation.getAnimatedValue();
        // Setting the same params object again is what makes the view lay out with the new height.
        listener.e.setLayoutParams(layoutParams);
    }
}
