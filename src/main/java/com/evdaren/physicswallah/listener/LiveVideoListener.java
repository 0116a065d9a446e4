/*
 * Single callback signalling that a video has finished.
 */
package com.evdaren.physicswallah.listener;

public interface LiveVideoListener {
    void videoIsFinished();
}
