/*
 * Mutable box for one Animator reference, which may be null.
 */
package unnamed;

import android.animation.Animator;

import androidx.annotation.Nullable;

public class AnimatorHolder {

    @Nullable
    public Animator animator;
}
