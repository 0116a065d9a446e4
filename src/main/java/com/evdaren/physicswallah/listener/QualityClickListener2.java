/*
 * Same as QualityClickListener, but also passes the clicked item's position.
 */
package com.evdaren.physicswallah.listener;

import com.github.kotvertolet.youtubejextractor.models.AdaptiveVideoStream;

public interface QualityClickListener2 {
    void onVideoQualityClicked(AdaptiveVideoStream adaptiveVideoStream, int position);
}
