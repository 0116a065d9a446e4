package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/** Sets the alpha of the holder's view to the animated value */
public class AlphaAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
  public final com.google.android.material.textfield.b holder;

  public AlphaAnimationUpdater(com.google.android.material.textfield.b holder) {
    this.holder = holder;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
    float value = (Float) valueAnimator.getAnimatedValue();
    holder.c_3.setAlpha(value);
  }
}
