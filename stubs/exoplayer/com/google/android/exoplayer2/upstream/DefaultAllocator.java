// Stand-in for ExoPlayer 2.11 (not served at 2.11): the buffer memory allocator. The stand-in player loads
// nothing, so nothing is allocated.
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {
    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
    }
}
