/*
 * Supplies ClearKey licenses to ExoPlayer by passing each key request to a task posted on the main
 * looper and parking the calling thread until that task interrupts it. executeKeyRequest stores
 * the calling thread in requestThread. It derives a cache key from the login token and the
 * request's key ids, posts LicenseRequestTask, and sleeps. It then reads whatever license string
 * is stored under that cache key in shared preferences. The sleep ends on interrupt or after 100
 * seconds, and the stored value is read either way.
 */
package com.evdaren.player.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evdaren.network.SharedPrefsManagerInternal;
import com.evdaren.network.utils.LoginManager;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

import unnamed.LicenseRequestTask;

public class MyDRMCallBack implements MediaDrmCallback
{
    public Context context;

    /**
     * Format string that takes the key value first and the key id second.
     */
    public String licenseTemplate = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"%s\",\"kid\":\"%s\"}],\"type\":\"temporary\"}";
    /**
     * Overwritten by every key request, so the posted task interrupts whichever thread asked last.
     */
    public Thread requestThread;
    public MyDRMCallBack(Context context)
    {
        this.context = context;
    }
    @NotNull
    @Override
    public byte[] executeProvisionRequest(@NotNull UUID uuid, @NotNull ExoMediaDrm.ProvisionRequest request) throws Exception {
        // ClearKey has no provisioning step, so an empty response is returned.
        return new byte[0];
    }

    @NotNull
    @Override
    public byte[] executeKeyRequest(@NotNull UUID uuid, @NotNull ExoMediaDrm.KeyRequest request) throws Exception
    {
        this.requestThread = Thread.currentThread();

        Log.e("exo", new Gson().toJson(request));

        JsonObject dataJO = (JsonObject) new JsonParser().parse(new String(request.getData()));
        // In the request JSON, kids is an array; Gson's getAsString returns its only element and
        // throws if it holds any other count.
        String kidsEncoded = dataJO.get("kids").getAsString();
        String kidsDecoded = PlayerUtils.base64ToHex(kidsEncoded);
        LoginManager loginManager = new LoginManager(context);
        String token = loginManager.getToken();

        // The posted task must store the license under this exact string, or the read after the
        // sleep finds nothing.
        String keyToCache = PlayerUtils.encryptDRM(token, kidsDecoded);

        Handler handler = new Handler(Looper.getMainLooper());

        // The license is fetched on the main thread, which interrupts this thread once the key is cached
        handler.post(new LicenseRequestTask(this, keyToCache, kidsEncoded));

        try
        {
            Thread.sleep(100000);
        }
        catch (Exception ex)
        {
            Log.d("THREAD" , "Interrupted");
        }

        String response = new SharedPrefsManagerInternal(context).getString(keyToCache);

        return response.getBytes();

    }

}
