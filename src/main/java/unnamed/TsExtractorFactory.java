/*
 * Serves two roles. As an ExtractorsFactory it supplies a single TsExtractor per request. As an
 * EventDispatcher.Event it notifies a DRM listener that a session was acquired. The two static
 * instances are ready-made objects for either use.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.util.EventDispatcher;

public final class TsExtractorFactory implements EventDispatcher.Event, ExtractorsFactory {

    public static final TsExtractorFactory acquiredEvent = new TsExtractorFactory(0);
    public static final TsExtractorFactory alternateEvent = new TsExtractorFactory(1);

    @Override
    public Extractor[] createExtractors() {
        // A new array with a new TsExtractor is made on every call, so callers never share
        // extractor state.
        return new Extractor[]{new TsExtractor()};
    }

    public TsExtractorFactory(int variant) {}

    /**
     * The listener must be a DefaultDrmSessionEventListener; any other type throws
     * ClassCastException.
     */
    @Override
    public void sendTo(Object listener) {
        ((DefaultDrmSessionEventListener) listener).onDrmSessionAcquired();
    }
}
