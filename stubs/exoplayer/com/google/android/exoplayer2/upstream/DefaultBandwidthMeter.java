// Stand-in for ExoPlayer 2.11 (not served at 2.11): the default bandwidth meter. The stand-in player loads
// nothing, so nothing is measured.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
