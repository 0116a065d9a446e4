/*
 * MediaDrmCallback that answers every provisioning and key request with an empty byte array,
 * without contacting any server. The declared exceptions are never thrown.
 */
package com.evdaren.physicswallah.utils;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.UUID;

public class DummyMediaDrmCallback implements MediaDrmCallback {

    @Override public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request)
        throws Exception {
        return new byte[0];
    }

    @Override public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request)
        throws Exception {
        return new byte[0];
    }
}
