/*
 * Animator listener that keeps a transition's list of running animators in step: animators join
 * mCurrentAnimators on start and leave both it and the given map on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;

public class TransitionAnimatorTracker extends AnimatorListenerAdapter {
    public final ArrayMap animators;
    public final Transition transition;
    
    public TransitionAnimatorTracker(final Transition transition, final ArrayMap animators) {
        super();
        this.transition = transition;
        this.animators = animators;
    }
    
    @Override
    public void onAnimationEnd(final Animator animator) {
        // Only the end callback touches the map; the start callback adds nothing to it.
        this.animators.remove(animator);
        this.transition.mCurrentAnimators.remove(animator);
    }
    
    @Override
    public void onAnimationStart(final Animator animator) {
        this.transition.mCurrentAnimators.add(animator);
    }
}
