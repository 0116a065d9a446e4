// Stand-in for github.nisrulz:qreader (not served by the registries here). Camera decoding is a device
// and is not rebuilt, so the camera settings of the builder have nothing to act on. onDecoded (what the
// camera's decoder calls with each decoded text) reaches the listener only while the reader is started,
// between initAndStart and releaseAndCleanup.
package github.nisrulz.qreader;

import android.content.Context;
import android.view.SurfaceView;

public class QREader {
    private final QRDataListener listener;
    private SurfaceView surfaceView;

    QREader(QRDataListener listener) {
        this.listener = listener;
    }

    /**
     * No camera is opened here, unlike QREader, which starts the camera preview on this
     * SurfaceView, so isCameraRunning only tells whether initAndStart came after the last
     * releaseAndCleanup.
     */
    public void initAndStart(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void releaseAndCleanup() {
        surfaceView = null;
    }

    public boolean isCameraRunning() {
        return surfaceView != null;
    }

    /** A decoded QR text from the camera. */
    public void onDecoded(String text) {
        if (isCameraRunning()) {
            listener.onDetected(text);
        }
    }

    public static class Builder {
        private final QRDataListener listener;

        public Builder(Context context, SurfaceView surfaceView, QRDataListener listener) {
            this.listener = listener;
        }

        public Builder facing(int facing) {
            return this;
        }

        public Builder enableAutofocus(boolean autofocus) {
            return this;
        }

        public Builder height(int height) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public QREader build() {
            return new QREader(listener);
        }
    }
}
