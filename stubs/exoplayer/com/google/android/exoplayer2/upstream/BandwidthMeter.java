// Stand-in for ExoPlayer 2.11 (not served at 2.11): measures the bandwidth of loads.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
