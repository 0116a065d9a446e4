/*
 * Builds a session ID on construction and stores it in the static sessionId, which toString
 * returns, so every instance reports the ID of the most recently built one. Ten bytes are packed:
 * 4 of whole seconds since epoch, 2 of the millisecond remainder, 2 of the process-wide sequence
 * and 2 of the process id; their hex is split 12-4-4 and joined with the first 12 hex characters
 * of the SHA-1 of the install ID, upper-cased.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.IdManager;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class SessionIdGenerator {
  public static final AtomicLong sequenceNumber = new AtomicLong(0);
  public static String sessionId;
  public SessionIdGenerator(IdManager idManager) {
    byte[] bytes = new byte[10];
    long time = new Date().getTime();
    long millis = time / 1000;
    long mod = time % 1000;
    // first 4 bytes (32 bits)
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.putInt((int) millis);
    buffer.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) buffer).position(0);
    byte[] byteRepresentation = buffer.array();
    bytes[0] = byteRepresentation[0];
    bytes[1] = byteRepresentation[1];
    bytes[2] = byteRepresentation[2];
    bytes[3] = byteRepresentation[3];

    // next 2 bytes (16 bits)
    byte[] msBytes = toShortBytes(mod);
    bytes[4] = msBytes[0];
    bytes[5] = msBytes[1];

    // next 2 bytes (16 bits)
    byte[] countBytes = toShortBytes(sequenceNumber.incrementAndGet());
    bytes[6] = countBytes[0];
    bytes[7] = countBytes[1];

    // next 2 bytes (16 bits)
    byte[] pidBytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
    bytes[8] = pidBytes[0];
    bytes[9] = pidBytes[1];

    final String installIdHex = CommonUtils.sha1(idManager.getCrashlyticsInstallId());
    final String hex = CommonUtils.hexify(bytes);
    sessionId = String.format(
        Locale.US,
        "%s-%s-%s-%s",
        hex.substring(0, 12),
        hex.substring(12, 16),
        hex.subSequence(16, 20),
        installIdHex.substring(0, 12))
        .toUpperCase(Locale.US);
  }

  @Override
  public String toString() {
    return sessionId;
  }

  /**
   * Keeps only the low 16 bits: the cast turns 70000 into 4464; ByteBuffer already writes
   * big-endian by default.
   */
  public static byte[] toShortBytes(long value) {
    ByteBuffer result = ByteBuffer.allocate(2);
    result.putShort((short) value);
    result.order(ByteOrder.BIG_ENDIAN);
    ((Buffer) result).position(0);
    return result.array();
  }
}
