/*
 * Serves as a Handler.Callback for two owners, with kind chosen by the constructor used. For
 * DownloadHelper.d, message 0 builds the helper's per-period track structures and posts a
 * PreparedCallbackRunner, and message 1 posts a CallbackRunner with the IOException from msg.obj;
 * both post to downloadHelper.h. For PlayerNotificationManager, messages 0 and 1 call e with the
 * current player, the second time with the Bitmap from msg.obj. Returning false leaves the message
 * for the Handler's own handling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(DownloadHelper.d target) {
        this.kind = 0;
        this.target = target;
    }

    public HandlerCallback(PlayerNotificationManager target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (kind) {
            case 0:
                DownloadHelper.d preparer = ((DownloadHelper.d)target);
                // Messages are processed only while preparer.j is false; once it is set, every
                // message returns false.
                if(!preparer.j) {
                    int handled = 1;
                    switch(msg.what) {
                        case 0: {
                            DownloadHelper downloadHelper = preparer.b;
                            Assertions.checkNotNull(downloadHelper.l);
                            Assertions.checkNotNull(downloadHelper.l.i);
                            Assertions.checkNotNull(downloadHelper.l.h);
                            // One list slot per period and renderer: with 2 periods and 3
                            // renderers, o and p each get 2 by 3 entries.
                            int periodCount = downloadHelper.l.i.length;
                            int rendererCount = downloadHelper.f.length;
                            downloadHelper.o = (List[][]) Array.newInstance(List.class, periodCount, rendererCount);
                            downloadHelper.p = (List[][]) Array.newInstance(List.class, periodCount, rendererCount);
                            for (int period = 0; period < periodCount; period++) {
                                for (int renderer = 0; renderer < rendererCount; renderer++) {
                                    downloadHelper.o[period][renderer] = new ArrayList<>();
                                    // p holds read-only views over the same lists as o, so
                                    // anything later added to o shows through p.
                                    downloadHelper.p[period][renderer] = Collections.unmodifiableList(downloadHelper.o[period][renderer]);
                                }
                            }
                            downloadHelper.m = new TrackGroupArray[periodCount];
                            downloadHelper.n = new MappingTrackSelector.MappedTrackInfo[periodCount];
                            for (int period = 0; period < periodCount; period++) {
                                downloadHelper.m[period] = downloadHelper.l.i[period].getTrackGroups();
                                // For each period, the selection from c is activated on e before
                                // e's mapped track info is read, and that info must not be null or
                                // checkNotNull throws.
                                TrackSelectorResult result = downloadHelper.c(period);
                                downloadHelper.e.onSelectionActivated(result.info);
                                downloadHelper.n[period] = Assertions.checkNotNull(downloadHelper.e.getCurrentMappedTrackInfo());
                            }
                            // downloadHelper.j is set before the runner is posted to h, so it is
                            // already true when the runner executes.
                            downloadHelper.j = true;
                            Assertions.checkNotNull(downloadHelper.h).post(new PreparedCallbackRunner(downloadHelper));
                            break;
                        }
                        case 1: {
                            // preparer.j is set and message 3 is sent to g at most once, but the
                            // error is posted on every such message that arrives while preparer.j
                            // is false.
                            if(!preparer.j) {
                                preparer.j = true;
                                preparer.g.sendEmptyMessage(3);
                            }

                            DownloadHelper downloadHelper = preparer.b;
                            IOException error = (IOException) Util.castNonNull(msg.obj);
                            Assertions.checkNotNull(downloadHelper.h).post(new CallbackRunner(downloadHelper, error));
                            break;
                        }
                        default: {
                            // Any other value of what is left unhandled, so the method returns
                            // false.
                            handled = 0;
                        }
                    }

                    return handled != 0;
                }

                return false;
            default:
                PlayerNotificationManager notificationManager = (PlayerNotificationManager) target;
                Objects.requireNonNull(notificationManager);
                int msgWhat = msg.what;
                if (msgWhat == 0) {
                    Player player = notificationManager.r;
                    if (player != null) {
                        notificationManager.e(player, null);
                    }
                    return true;
                } else if (msgWhat == 1) {
                    Player player = notificationManager.r;
                    // The bitmap is applied only while u is true and msg.arg1 equals v; a message
                    // with another arg1 is dropped but still returns true.
                    if (player != null && notificationManager.u && notificationManager.v == msg.arg1) {
                        notificationManager.e(player, (Bitmap) msg.obj);
                    }
                    return true;
                }
                return false;
        }
    }
}
