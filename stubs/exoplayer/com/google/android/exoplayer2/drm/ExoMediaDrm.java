// Stand-in for ExoPlayer 2.11 (not served at 2.11): a DRM engine, and the key and provisioning requests it hands
// to a MediaDrmCallback.
package com.google.android.exoplayer2.drm;

public interface ExoMediaDrm<T extends ExoMediaCrypto> {

    final class KeyRequest {
        private final byte[] data;

        /**
         * Unlike ExoPlayer's KeyRequest, no license server URL is carried.
         */
        public KeyRequest(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    final class ProvisionRequest {
        private final byte[] data;

        public ProvisionRequest(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
