/*
 * Cleans up an AppCompatDelegateImpl when its content frame leaves the window; attaching does
 * nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;

public class DelegateAttachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public DelegateAttachListener(AppCompatDelegateImpl appCompatDelegateImpl) {
        this.delegate = appCompatDelegateImpl;
    }

    @Override // androidx.appcompat.widget.ContentFrameLayout.OnAttachListener
    public void onAttachedFromWindow() {
    }

    /**
     * Popups of the decor content parent are dismissed first. Then, if q is set, the Runnable r is
     * removed from the decor view's queue and q is dismissed if showing. An
     * IllegalArgumentException from dismiss is ignored so the remaining steps still run.
     */
    @Override // androidx.appcompat.widget.ContentFrameLayout.OnAttachListener
    public void onDetachedFromWindow() {
        DecorContentParent decorContentParent = this.delegate.l;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        if (this.delegate.q != null) {
            this.delegate.f.getDecorView().removeCallbacks(this.delegate.r);
            if (this.delegate.q.isShowing()) {
                try {
                    this.delegate.q.dismiss();
                } catch (IllegalArgumentException unused) {
                }
            }
            // q is cleared so a later detach skips this block.
            this.delegate.q = null;
        }
        this.delegate.j();
        // The MenuBuilder in field h of p(0) is closed when present.
        MenuBuilder menuBuilder = this.delegate.p(0).h;
        if (menuBuilder != null) {
            menuBuilder.close();
        }
    }
}
