/*
 * Forwards each animated float from a ValueAnimator into a MaterialShapeDrawable's interpolation,
 * so the drawable's shape follows the animation frame by frame. The drawable is read again from
 * the behavior's field j on every update rather than cached here.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        Float f = (Float) animation.getAnimatedValue();
        MaterialShapeDrawable materialShapeDrawable = this.behavior.j;
        // When the behavior holds no drawable the frame is skipped instead of failing.
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setInterpolation(f.floatValue());
        }
    }
}
