package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Restores the checked state when the animation ends, then starts the follow-up animator.
 */
public class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.b host;

    public EndIconAnimatorListener(com.google.android.material.textfield.b host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Applies j as the checked state before starting p, so p begins with the state already
        // set.
        host.c_3.setChecked(host.j);
        host.p.start();
    }
}
