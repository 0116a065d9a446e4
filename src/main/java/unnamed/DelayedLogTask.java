/*
 * Holds one log event so it can run later on a worker thread, in one of two modes fixed by the
 * constructor used. In mode 0 it hands the message, code, throwable, bytes and map to a
 * LogCallback. In mode 1 it builds a single line from the zzeq logger's cached state and three
 * arguments, and records it through the persisted config's writer. The Object fields hold
 * different types in each mode, so run must cast them by mode.
 */
package unnamed;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzeq;

import java.util.Map;

@WorkerThread
public final class DelayedLogTask implements Runnable {
    // 0: deliver to a LogCallback; 1: persist a formatted log line through a zzeq logger
    public int mode;
    // LogCallback in mode 0, first log argument in mode 1
    public final Object first;
    public final int code;
    // Throwable in mode 0, second log argument in mode 1
    public final Object second;
    // byte[] in mode 0, third log argument in mode 1
    public final Object third;
    public final String message;
    // Map in mode 0, zzeq logger in mode 1
    public final Object owner;

    /**
     * The ExtraTag argument is ignored. This constructor just delegates to the six-argument one.
     */
    public DelayedLogTask(String message, LogCallback logCallback, int code, Throwable throwable, byte[] data, Map map, ExtraTag extraTag) {
        this(message, logCallback, code, throwable, data, map);
    }

    public DelayedLogTask(String message, LogCallback logCallback, int code, Throwable throwable, byte[] data, Map map) {
        // A null callback fails here, when the task is built, rather than later when run executes
        // on the worker thread.
        Preconditions.checkNotNull(logCallback);
        this.first = logCallback;
        this.code = code;
        this.second = throwable;
        this.third = data;
        this.message = message;
        this.owner = map;
        this.mode = 0;
    }

    /**
     * This constructor does no null checks. The level must be a valid index into the
     * level-character string used in run (0 to 8), or run throws.
     */
    public DelayedLogTask(zzeq logger, int level, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.mode = 1;
        this.owner = logger;
        this.code = level;
        this.message = message;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    @Override
    public final void run() {
        String str;
        switch (this.mode) {
            case 0:
                ((LogCallback) this.first).onLog(this.message, this.code, (Throwable) this.second, (byte[]) this.third, (Map) this.owner);
                return;
            default:
                // Mode 1 reads the config from the logger's zzy holder. Nothing is written until
                // that config reports it is initialized.
                ConfigHolder config = ((zzeq) this.owner).zzy.zzb();
                if (config.isInitialized()) {
                    // A value of 0 means the type character has not been chosen yet. It is set
                    // once to 'C' or 'c', depending on zzs().zze(), and cached on the logger, so
                    // later tasks reuse it.
                    if (((zzeq) this.owner).b == 0) {
                        if (((zzeq) this.owner).zzs().zze()) {
                            ((zzeq) this.owner).b = 'C';
                        } else {
                            ((zzeq) this.owner).b = 'c';
                        }
                    }
                    // A negative serial is replaced by a fixed constant and stored back on the
                    // logger before it is appended.
                    if (((zzeq) this.owner).c < 0) {
                        ((zzeq) this.owner).c = 33025L;
                    }
                    // The code indexes the character string directly. For example, code 6 yields
                    // 'E'. Codes outside 0 to 8 throw StringIndexOutOfBoundsException.
                    char levelChar = "01VDIWEA?".charAt(this.code);
                    char typeChar = ((zzeq) this.owner).b;
                    long serial = ((zzeq) this.owner).c;
                    String formatted = zzeq.b(true, this.message, this.first, this.second, this.third);
                    // The capacity is a size hint of 24 plus the text length. String.valueOf makes
                    // a null formatted result count as "null".
                    StringBuilder stringBuilder = new StringBuilder(24 + String.valueOf(formatted).length());
                    // The line layout is "2", then the level char, the type char, the serial and a
                    // colon, then the text. For example, level 5, type 'C', serial 7 and text "x"
                    // give "2WC7:x".
                    stringBuilder.append("2");
                    stringBuilder.append(levelChar);
                    stringBuilder.append(typeChar);
                    stringBuilder.append(serial);
                    stringBuilder.append(":");
                    stringBuilder.append(formatted);
                    str = stringBuilder.toString();
                    // Lines longer than 1024 characters are cut to their first 1024, so the prefix
                    // is kept and the tail of the message is dropped.
                    if (str.length() > 1024) {
                        str = str.substring(0, 1024);
                    }
                } else {
                    ((zzeq) this.owner).zza(6, "Persisted config not initialized. Not logging error/warn");
                    return;
                }
                // The finished line is recorded with a count of 1.
                config.writer.record(str, 1L);
                return;
        }
    }
}
