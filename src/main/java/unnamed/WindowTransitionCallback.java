/*
 * Handles the start and end of a window transition. At start it hands the window to
 * MaterialContainerTransformSharedElementCallback.a. At end it clears any color filter on the
 * decor view's background.
 */
package unnamed;

import android.transition.Transition;
import android.view.Window;

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

public class WindowTransitionCallback extends TransitionAdapter {
    public final Window window;

    public WindowTransitionCallback(MaterialContainerTransformSharedElementCallback callback, Window window) {
      this.window = window;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
      // mutate() stops the filter change from reaching other drawables that share this
      // background's constant state.
      window.getDecorView().getBackground().mutate().clearColorFilter();
    }

    @Override
    public void onTransitionStart(Transition transition) {
      MaterialContainerTransformSharedElementCallback.a(window);
    }
  }
