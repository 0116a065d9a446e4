// Stand-in for com.ethanhua:skeleton (not served by the registries here): a placeholder shown over a
// view or list until the content arrives.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
