/*
 * Static hooks for six ExoPlayer audio renderer events: enabling, audio session id change, decoder
 * initialization, input format change, underrun and disabling. Each takes the
 * AudioRendererEventListener first and the event's values after it. Every body is empty, so a call
 * returns at once and passes nothing to the listener.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioRendererEventDispatcher {
    public static void onAudioEnabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onAudioSessionIdChanged(AudioRendererEventListener audioRendererEventListener, int i) {
    }

    public static void onAudioDecoderInitialized(AudioRendererEventListener audioRendererEventListener, String str, long j, long j2) {
    }

    public static void onAudioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format) {
    }

    public static void onAudioUnderrun(AudioRendererEventListener audioRendererEventListener, int i, long j, long j2) {
    }

    public static void onAudioDisabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }
}
