/*
 * Runnable that reports a finished decoder initialization to an ExoPlayer audio or video event
 * listener. Each constructor records its dispatcher type in kind, with the decoder name, timestamp
 * and duration. run casts the dispatcher back by kind and passes those three values, in that
 * order, to the listener in its b field.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class DecoderInitializedNotifier implements Runnable {
    public final String decoderName;
    public final Object dispatcher;
    public final long initializationDuration;
    public final long initializedTimestamp;
    /**
     * Set only by a constructor: 0 for the audio dispatcher, 1 for the video one.
     */
    public final int kind;

    @Override
    public final void run() {
        // Kind 1 lands in default, which casts to the video dispatcher, so kind and dispatcher
        // type always agree.
        switch (this.kind) {
            case 0:
                Util.castNonNull(((AudioRendererEventListener.EventDispatcher) this.dispatcher).b).onAudioDecoderInitialized(this.decoderName, this.initializedTimestamp, this.initializationDuration);
                return;
            default:
                Util.castNonNull(((VideoRendererEventListener.EventDispatcher) this.dispatcher).b).onVideoDecoderInitialized(this.decoderName, this.initializedTimestamp, this.initializationDuration);
                return;
        }
    }

    public DecoderInitializedNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, String decoderName, long initializedTimestamp, long initializationDuration) {
        this.kind = 0;
        this.dispatcher = eventDispatcher;
        this.decoderName = decoderName;
        this.initializedTimestamp = initializedTimestamp;
        this.initializationDuration = initializationDuration;
    }

    public DecoderInitializedNotifier(VideoRendererEventListener.EventDispatcher eventDispatcher, String decoderName, long initializedTimestamp, long initializationDuration) {
        this.kind = 1;
        this.dispatcher = eventDispatcher;
        this.decoderName = decoderName;
        this.initializedTimestamp = initializedTimestamp;
        this.initializationDuration = initializationDuration;
    }
}
