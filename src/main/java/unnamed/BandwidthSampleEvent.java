/*
 * Carries one bandwidth measurement (elapsed milliseconds, bytes transferred and bitrate). When an
 * EventDispatcher delivers it, it passes those three values unchanged to a
 * BandwidthMeter.EventListener's onBandwidthSample.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.EventDispatcher;

import java.util.Map;

/**
 * Delivers one bandwidth sample to a listener.
 */
public final class BandwidthSampleEvent implements EventDispatcher.Event {

    public final int elapsedMs;
    public final long bytesTransferred;
    public final long bitrate;

    public BandwidthSampleEvent(int elapsedMs, long bytesTransferred, long bitrate) {
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrate = bitrate;
    }

    @Override
    public final void sendTo(Object obj) {
        int elapsedMs = this.elapsedMs;
        long bytesTransferred = this.bytesTransferred;
        long bitrate = this.bitrate;
        // The dispatcher hands over the listener as Object, so anything other than a
        // BandwidthMeter.EventListener makes this cast throw ClassCastException.
        BandwidthMeter.EventListener eventListener = (BandwidthMeter.EventListener) obj;
        Map map = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_COUNTRY_GROUPS;
        eventListener.onBandwidthSample(elapsedMs, bytesTransferred, bitrate);
    }
}
