// Stand-in for Play Core (com.google.android.play:core, not served): told of a task's failure.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
