/*
 * On every global layout pass, decides from the view's position on screen and the host window's
 * look whether the navigation view draws its top and bottom inset foregrounds.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.navigation.NavigationView;

public class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navView) {
        this.navigationView = navView;
    }

    @Override
    public void onGlobalLayout() {
        this.navigationView.getLocationOnScreen(this.navigationView.j);
        // j now holds x then y; a y of 0 means the view starts at the top of the screen, and that
        // flag drives both top-inset calls.
        boolean statusBarAlreadyDrawn = this.navigationView.j[1] == 0;
        this.navigationView.g.setBehindStatusBar(statusBarAlreadyDrawn);
        this.navigationView.setDrawTopInsetForeground(statusBarAlreadyDrawn);
        Activity activity = ContextUtils.getActivity(this.navigationView.getContext());
        if (activity != null && Build.VERSION.SDK_INT >= 21) {
            boolean drawNavigationInsetsBehind;
            boolean trueNavigationBarSubject = activity.findViewById(android.R.id.content).getHeight() == this.navigationView.getHeight();
            boolean navBarColorNeedsScrim = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;
            // The bottom foreground is drawn only when the view is as tall as the activity's
            // content view and the navigation bar color is not fully transparent; an alpha of 0
            // turns it off.
            if (!trueNavigationBarSubject || !navBarColorNeedsScrim) {
                drawNavigationInsetsBehind = false;
            } else {
                drawNavigationInsetsBehind = true;
            }
            this.navigationView.setDrawBottomInsetForeground(drawNavigationInsetsBehind);
        }
    }
}
