/*
 * Serves two separate roles. As an event, it tells a DRM session listener that keys were loaded.
 * As a codec scorer, it ranks MediaCodecInfo entries by their name.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.android.exoplayer2.util.Util;

import java.util.regex.Pattern;

public final class DrmCodecFilter implements EventDispatcher.Event, MediaCodecUtil.f {
    @Override
    public void sendTo(Object obj) {
        DefaultDrmSessionEventListener listener = (DefaultDrmSessionEventListener) obj;
        listener.onDrmKeysLoaded();
    }

    /**
     * The int argument is not stored in any field.
     */
    public DrmCodecFilter(int dummy) {
        super();
    }

    // Google software codecs score highest; the MTK raw audio decoder scores lowest before API 26.
    @Override
    public final int a(Object obj) {
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        String str = codecInfo.name;
        // Example: "OMX.google.aac.decoder" scores 1 on any API level, while
        // "OMX.MTK.AUDIO.DECODER.RAW" scores -1 below API 26 and 0 from API 26 on.
        return (str.startsWith("OMX.google") || str.startsWith("c2.android")) ? 1 : (Util.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0;
    }

    public static final DrmCodecFilter DEFAULT_FILTER = new DrmCodecFilter(0);

    public static final DrmCodecFilter RELAXED_FILTER = new DrmCodecFilter(1);
}
