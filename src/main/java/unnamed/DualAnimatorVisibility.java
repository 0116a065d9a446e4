/*
 * Visibility transition that builds each appear or disappear animation from two sources: a fixed
 * primary provider and an optional, replaceable secondary one. Both framework callbacks pass into
 * createAnimator with a direction flag. That method asks each present provider for an animator of
 * that direction and plays the non-null ones together in one AnimatorSet. The secondary provider
 * is read on every call, so setting or clearing it affects only transitions created afterwards.
 * The constructor installs the fast-out-slow-in interpolator as the transition's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.transition.platform.VisibilityAnimatorProvider;

import java.util.ArrayList;

@RequiresApi(api = 21)
public abstract class DualAnimatorVisibility<P extends VisibilityAnimatorProvider> extends Visibility {
    /**
     * Fixed for the object's life; the getter hands it back typed as P for subclasses.
     */
    @NonNull
    public final P primaryProvider;
    /**
     * May be null, in which case only the primary animator is played.
     */
    @Nullable
    public VisibilityAnimatorProvider secondaryProvider;

    public DualAnimatorVisibility(@NonNull P p, @Nullable VisibilityAnimatorProvider visibilityAnimatorProvider) {
        this.primaryProvider = p;
        this.secondaryProvider = visibilityAnimatorProvider;
        setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
    }

    /**
     * z true asks for appear animators and false for disappear ones. A provider that returns null
     * adds nothing, so if one result is null the set holds just the other animator.
     */
    public final Animator createAnimator(@NonNull ViewGroup viewGroup, @NonNull View view, boolean z) {
        Animator animator;
        Animator animator2;
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        P p = this.primaryProvider;
        if (z) {
            animator = p.createAppear(viewGroup, view);
        } else {
            animator = p.createDisappear(viewGroup, view);
        }
        if (animator != null) {
            arrayList.add(animator);
        }
        VisibilityAnimatorProvider visibilityAnimatorProvider = this.secondaryProvider;
        if (visibilityAnimatorProvider != null) {
            if (z) {
                animator2 = visibilityAnimatorProvider.createAppear(viewGroup, view);
            } else {
                animator2 = visibilityAnimatorProvider.createDisappear(viewGroup, view);
            }
            if (animator2 != null) {
                arrayList.add(animator2);
            }
        }
        AnimatorSetCompat.playTogether(animatorSet, arrayList);
        return animatorSet;
    }

    @NonNull
    public P getPrimaryAnimatorProvider() {
        return this.primaryProvider;
    }

    @Nullable
    public VisibilityAnimatorProvider getSecondaryAnimatorProvider() {
        return this.secondaryProvider;
    }

    /**
     * The start and end TransitionValues are not consulted; only the scene root and the view reach
     * the providers.
     */
    @Override
    public Animator onAppear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
        return createAnimator(viewGroup, view, true);
    }

    @Override
    public Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues transitionValues, TransitionValues transitionValues2) {
        return createAnimator(viewGroup, view, false);
    }

    public void setSecondaryAnimatorProvider(@Nullable VisibilityAnimatorProvider visibilityAnimatorProvider) {
        this.secondaryProvider = visibilityAnimatorProvider;
    }
}
