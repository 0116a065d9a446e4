// Stand-in for ExoPlayer 2.11 (not served at 2.11): makes the container parsers for progressive media.
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
