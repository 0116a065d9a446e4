// Stand-in for com.ethanhua:skeleton (not served by the registries here): show() puts the placeholder
// layout in the view's place in its parent (same index and layout params); hide() puts the view back.
// A view that has no parent yet is left as it is.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final int layoutId;
    private View placeholder;

    ViewSkeletonScreen(Builder builder) {
        this.view = builder.view;
        this.layoutId = builder.layoutId;
    }

    void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null || placeholder != null) {
            return;
        }
        // The placeholder is inflated plainly, with no shimmer, unlike the skeleton library's
        // default.
        placeholder = LayoutInflater.from(view.getContext()).inflate(layoutId, parent, false);
        int index = parent.indexOfChild(view);
        parent.removeViewAt(index);
        parent.addView(placeholder, index, view.getLayoutParams());
    }

    @Override
    public void hide() {
        if (placeholder == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        int index = parent.indexOfChild(placeholder);
        parent.removeViewAt(index);
        parent.addView(view, index);
        placeholder = null;
    }

    public static final class Builder {
        private final View view;
        private int layoutId;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
