/*
 * Ties a bottom app bar to an animation's lifecycle: every start increments the bar's c0 field,
 * and every end hands the bar to the static BottomAppBar.r.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.r(bottomAppBar);
    }

    @Override
    public void onAnimationStart(Animator animation) {

        bottomAppBar.c0++;
    }

}
