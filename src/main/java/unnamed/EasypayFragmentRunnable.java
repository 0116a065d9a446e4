/*
 * Runnable that, when run, sets the wrapped payment browser fragment's s0 to false, shows e1 and
 * hides f1, then calls K.
 */
package unnamed;

import android.view.View;

import easypay.actions.EasypayBrowserFragment;

public class EasypayFragmentRunnable implements Runnable {
    public final EasypayBrowserFragment fragment;

    public EasypayFragmentRunnable(EasypayBrowserFragment easypayBrowserFragment) {
        this.fragment = easypayBrowserFragment;
    }

    @Override
    public void run() {
        this.fragment.s0 = false;
        this.fragment.e1.setVisibility(View.VISIBLE);
        this.fragment.f1.setVisibility(View.GONE);
        this.fragment.K();
    }
}
