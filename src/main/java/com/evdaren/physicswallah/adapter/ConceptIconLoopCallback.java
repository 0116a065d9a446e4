/*
 * Restarts the AnimatedVectorDrawableCompat it was built with whenever an animation end is
 * reported, so a drawable registered with it replays after every run.
 */
package com.evdaren.physicswallah.adapter;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public class ConceptIconLoopCallback extends Animatable2Compat.AnimationCallback {
    /**
     * Fixed at construction; this is the drawable restarted, whatever drawable the end event
     * names.
     */
    public final AnimatedVectorDrawableCompat animatedDrawable;

    public ConceptIconLoopCallback(CourseConceptAdapter adapter, AnimatedVectorDrawableCompat animatedDrawable) {
        this.animatedDrawable = animatedDrawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // Restart the animation when it ends so that it keeps looping.
        animatedDrawable.start();
    }
}
