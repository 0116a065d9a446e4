/*
 * Restarts an AndroidX animated vector drawable each time its animation finishes, so the drawable
 * keeps looping once it has been started.
 */
package com.evdaren.physicswallah.adapter;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class VectorAnimationEndCallback extends Animatable2Compat.AnimationCallback {

    /**
     * The drawable restarted on each end event, whatever drawable the event itself reports.
     */
    public final AnimatedVectorDrawableCompat animatedDrawable;

    public VectorAnimationEndCallback(CourseConceptAdapter adapter, AnimatedVectorDrawableCompat animatedDrawable) {
        this.animatedDrawable = animatedDrawable;
    }

    // Restarts the drawable when its animation ends, so it keeps looping.
    @Override
    public void onAnimationEnd(Drawable drawable) {
        animatedDrawable.start();
    }
}
