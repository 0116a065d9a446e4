/*
 * Reports the AdaptiveVideoStream from the stream-extraction library that was picked as the video
 * quality.
 */
package com.evdaren.physicswallah.listener;

import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;

public interface QualityClickListener {
    void onVideoQualityClicked(AdaptiveVideoStream adaptiveVideoStream);
}
