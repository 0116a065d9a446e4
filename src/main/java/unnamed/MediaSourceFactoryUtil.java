/*
 * Returns the factory it was given unchanged; the list argument is not read.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSourceFactory;

import java.util.List;

public final class MediaSourceFactoryUtil {

    public static MediaSourceFactory identityFactory(final MediaSourceFactory mediaSourceFactory,
                                                     final List list) {
        return mediaSourceFactory;
    }
}
