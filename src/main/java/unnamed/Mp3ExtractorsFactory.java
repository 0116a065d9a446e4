/*
 * ExoPlayer extractors factory offering MP3 parsing alone. Each createExtractors call returns a
 * new one-element array holding a fresh Mp3Extractor, so callers never share extractor instances.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
    public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Mp3Extractor()};
    }
}
