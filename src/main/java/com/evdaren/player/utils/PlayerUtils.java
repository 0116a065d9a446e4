/*
 * Builds a ClearKey DRM session manager around MyDRMCallBack and provides the base64, hex and XOR
 * conversions that the callback uses to name cached licenses.
 */
package com.evdaren.player.utils;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.nio.ByteBuffer;
import java.util.UUID;

import shaded.org.apache.commons.codec.DecoderException;
import shaded.org.apache.commons.codec.binary.Base64;
import shaded.org.apache.commons.codec.binary.Hex;

public class PlayerUtils {

    public static DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(Context context) throws UnsupportedDrmException {
        UUID drmSchemeUuid = C.CLEARKEY_UUID;
        MyDRMCallBack drmCallback = new MyDRMCallBack(context);
        // The arguments are: no optional key request parameters, single-session mode, and an
        // initial DRM request retry count of 1.
        return new DefaultDrmSessionManager<>(
                drmSchemeUuid, FrameworkMediaDrm.newInstance(drmSchemeUuid), drmCallback, null, false, 1);
    }

    public static String base64ToHex(String b64)
    {
        // Decodes the base64 to bytes, then writes them as lowercase hex, e.g. "AQI=" gives bytes
        // 01 02 and returns "0102".
        return Hex.encodeHexString(Base64.decodeBase64(b64));
    }

    public static String encryptDRM(String key, String jsonEncoded)
    {
        int[] a = new int[jsonEncoded.length()];
        for (int i = 0; i < jsonEncoded.length(); ++i) {
            // The key index cycles modulo length-1, so a one-character or empty key throws
            // ArithmeticException. With key "abc", "01" is XORed as '0'^'a'=0x51 and '1'^'b'=0x53,
            // which gives "UVM=".
            a[i] = (int) ((Integer.valueOf(jsonEncoded.charAt(i)) ^ Integer.valueOf(key.charAt(i % (key.length() - 1)))));
        }

        ByteBuffer bytebuf = ByteBuffer.allocate(a.length);
        for (int num : a)
        {
            // The cast keeps only the low 8 bits of each XOR result.
            bytebuf.put((byte)num);
        }

        String enc_string = Base64.encodeBase64String(bytebuf.array());
        return enc_string;
    }

    public static String decryptDRM(String key, String jsonEncoded)
    {
        byte[] decoded = Base64.decodeBase64(jsonEncoded);

        int a[] = new int[decoded.length];

        for (int i = 0; i < decoded.length; i++)
            a[i] = (Integer.valueOf(decoded[i]));

        String decryptedString = "";

        for (int j = 0; j < a.length; ++j)
        {
            // Uses the same modulo rule as encryptDRM, so the same key walks the same key
            // characters in the same order.
            decryptedString = decryptedString + (char) ((int) ((a[j]) ^ (key.charAt(j % (key.length() - 1)))));
        }

        return decryptedString;
    }


    public static String encryptStringWithXORtoHex(String msg, String key) {

        String keyNew = key;
        // Doubles the key until it is at least as long as msg, e.g. "ab" grows to "abab" for a
        // 3-character message.
        while (keyNew.length() < msg.length()) {
            keyNew += keyNew;
        }

        String result = "";

        for (int i = 0; i < msg.length(); i++) {
            String hexa = Integer.toString((int) msg.charAt(i) ^ (int) keyNew.charAt(i), 16);
            // Pads to two hex digits, e.g. 'A'^'B' is 3, which becomes "03"; results above 0xFF
            // produce more digits.
            if (hexa.length() < 2) {
                hexa = "0" + hexa;
            }
            result += hexa;
        }
        return result;
    }

    public static String hexToBase64(String hex) {
        byte[] data;
        String value = "";
        try {
            data = Hex.decodeHex(hex.toCharArray());
            value = Base64.encodeBase64String(data).toString();
            // Strips base64 padding, e.g. hex "0102" gives "AQI=", which becomes "AQI".
            value = value.replace("=", "");
        } catch (DecoderException e) {
            // On malformed hex the stack trace is printed and value keeps its initial empty
            // string.
            e.printStackTrace();
        }

        return value;
    }

}
