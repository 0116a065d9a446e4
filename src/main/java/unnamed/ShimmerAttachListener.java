/*
 * Ties a shimmer layout's animation to window attachment: it starts when the listened view is
 * attached and stops when detached, so it does not keep animating off-screen.
 */
package unnamed;

import android.view.View;

import com.ethanhua.skeleton.ViewSkeletonScreen;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerAttachListener implements View.OnAttachStateChangeListener {
   public final ShimmerLayout shimmerLayout;

   public ShimmerAttachListener(final ViewSkeletonScreen screen, final ShimmerLayout recentVideosShimmer) {
      this.shimmerLayout = recentVideosShimmer;
   }

   @Override
   public void onViewAttachedToWindow(final View view) {
      this.shimmerLayout.startShimmerAnimation();
   }

   @Override
   public void onViewDetachedFromWindow(final View view) {
      this.shimmerLayout.stopShimmerAnimation();
   }
}
