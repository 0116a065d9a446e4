/*
 * Inflates a layout resource using the LayoutInflater of the parent's context.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    /**
     * Inflates layoutId with the inflater of parent's context. Every adapter passes its parent as
     * root with attach false, so the row gets the parent's layout params but is not added to it.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // parent only supplies the context. root and attachToRoot decide where layout params come
        // from and whether the view is added to root.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
