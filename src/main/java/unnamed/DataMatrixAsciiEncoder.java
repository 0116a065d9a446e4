/*
 * Combines several roles, and the caller picks which one to use. For Data Matrix text it maps
 * characters to small values, packs every three values into two codewords, and ends a run by
 * padding or by handing a character back. encode, encodeChar, backtrackAndEncode, writeTriplet and
 * finishEncoding all share the context's pos, codewords and symbolInfo. The mode field, set by the
 * constructor, picks how copyBytes copies, and zza builds a one-thread executor.
 */
package unnamed;

import com.google.android.gms.internal.firebase_messaging.zzb;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DataMatrixAsciiEncoder implements zzb, ByteEncoder, ExecutorFactory, SymbolEncoder {

    /**
     * Set to 0, 1 or 2 by the marker constructors, or to any value by the int constructor; only 1
     * changes what copyBytes does.
     */
    public int mode;

    /**
     * Passed to HighLevelEncoder.lookAheadTest; if the look-ahead answers with a different mode,
     * this encoder's run ends.
     */
    public int getEncodingMode() {
        return 1;
    }

    @Override
    public void encode(DataMatrixEncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            context.pos++;
            // newMode is how many values the character added: 1, 2, or more for characters above
            // 127.
            int newMode = encodeChar(c, buffer);
            // Codewords the pending values will yield; for example, 7 pending values give 7/3*2 =
            // 4.
            int count = buffer.length() / 3 * 2;
            int dataCount = context.getCodewordCount() + count;
            // Picks a symbol large enough for the codewords so far, so remaining is the free space
            // left in it.
            context.updateSymbolInfo(dataCount);
            int remaining = context.symbolInfo.getDataCapacity() - dataCount;
            if (!context.hasMoreCharacters()) {
                // With two values dangling and the free space not exactly 2, the last character is
                // taken back. It is re-encoded into a throwaway builder, so only its size is used.
                if (buffer.length() % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    newMode = backtrackAndEncode(context, buffer, new StringBuilder(), newMode);
                }
                // A single dangling value makes the encoder take characters back. remaining is
                // fixed before the loop, so when it is 1, only characters of more than 3 values
                // are taken back.
                while (buffer.length() % 3 == 1 &&
                        ((newMode <= 3 && remaining != 1) || newMode > 3)) {
                    newMode = backtrackAndEncode(context, buffer, new StringBuilder(), newMode);
                }
                break;
            } else {
                // Switching is checked only at a triplet boundary, when nothing is pending. If the
                // look-ahead picks another mode, newEncoding becomes 0 and the loop stops.
                if (buffer.length() % 3 == 0) {
                    int newMode2 = HighLevelEncoder.lookAheadTest(context.message,
                                                                  context.pos,
                                                                  getEncodingMode());
                    if (newMode2 != getEncodingMode()) {
                        context.newEncoding = 0;
                        break;
                    }
                }
            }
        }
        finishEncoding(context, buffer);
    }

    /**
     * Both branches return a new array of len bytes starting at off; mode 1 uses arraycopy and
     * every other mode uses copyOfRange.
     */
    @Override
    public byte[] copyBytes(final byte[] b, final int off, final int len) {
        switch (mode) {
            case 1:
                byte[] bytes = new byte[len];
                System.arraycopy(b, off, bytes, 0, len);
                return bytes;
            default:
                return Arrays.copyOfRange(b, off, off + len);
        }
    }

    /**
     * Needs at least three pending values. Example: 14, 15, 16 give 1600*14 + 40*15 + 16 + 1 =
     * 23017, which is written as 23017/256 = 89 and 23017%256 = 233; the three values are then
     * removed.
     */
    public static void writeTriplet(final DataMatrixEncoderContext context,
                                    final StringBuilder triple) {
        char cValue = triple.charAt(0);
        char cValue1 = triple.charAt(1);
        char cValue2 = triple.charAt(2);
        int c = (1600 * cValue) + (40 * cValue1) + cValue2 + 1;
        char c1 = (char) (c / 256);
        char c2 = (char) (c % 256);
        char[] chars = new char[2];
        chars[0] = c1;
        chars[1] = c2;
        String printable = new String(chars);
        context.codewords.append(printable);
        triple.delete(0, 3);
    }

    /**
     * Drops the last character's newMode values from the end of buffer and steps pos back onto
     * that character, then returns its value count. Clearing symbolInfo makes the next
     * updateSymbolInfo choose a symbol afresh.
     */
    public int backtrackAndEncode(DataMatrixEncoderContext context,
                                  StringBuilder buffer,
                                  StringBuilder sb,
                                  int newMode) {
        int lastCharSize = buffer.length();
        buffer.delete(lastCharSize - newMode, lastCharSize);
        context.pos--;
        int encodingMode = encodeChar(context.getCurrentChar(), sb);
        context.symbolInfo = null;
        return encodingMode;
    }

    /**
     * Returns how many values were appended. Space is 3, digits are 4 to 13 and capitals are 14 to
     * 39; other characters get a set value of 0, 1 or 2 followed by an offset. Above 127, the
     * values 1 and 30 are appended and c - 128 is encoded again, so 233 becomes 1, 30, 2, 9 and
     * the method returns 4.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\003');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\000');
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            sb.append('\001');
            sb.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append('\001');
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append('\001');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c >= '`' && c <= Byte.MAX_VALUE) {
            sb.append('\002');
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\001\036");
        return encodeChar((char) (c - 128), sb) + 2;
    }

    /**
     * Flushes the pending values and decides how the run ends. Only 0 or 2 leftover values, or 1
     * leftover with exactly one codeword of space, are accepted.
     */
    public void finishEncoding(DataMatrixEncoderContext context, StringBuilder buffer) {
        int count = buffer.length() / 3 * 2;
        int rest = buffer.length() % 3;
        int currentSize = context.getCodewordCount() + count;
        context.updateSymbolInfo(currentSize);
        int datawidth = context.symbolInfo.getDataCapacity() - currentSize;
        // Two leftover values are padded with a 0 value to fill the last triplet.
        if (rest == 2) {
            buffer.append('\000');
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.codewords.append('\376');
            }
        } else if (datawidth == 1 && rest == 1) {
            // One leftover with one codeword free: the full triplets are written but the leftover
            // is not, and pos steps back so that character is read again.
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.codewords.append('\376');
            }
            context.pos--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            // 254 is also appended when the symbol still has space, even at the end of input.
            if (datawidth > 0 || context.hasMoreCharacters()) {
                context.codewords.append('\376');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.newEncoding = 0;
    }

    /**
     * The marker constructors differ only in the mode they store: 0, 1 or 2.
     */
    public DataMatrixAsciiEncoder(final AsciiModeMarker am) {
        this.mode = 0;
        this.mode = 0;
    }

    public DataMatrixAsciiEncoder(final Base256ModeMarker am) {
        this.mode = 0;
        this.mode = 1;
    }

    public DataMatrixAsciiEncoder(final ByteArrayIterator input) {
        this.mode = 0;
        this.mode = 2;
    }

    public DataMatrixAsciiEncoder(int mode) {
        this.mode = mode;
    }

    /**
     * The pool has one core thread and at most one thread, whatever threadCount is. The unbounded
     * queue holds any extra tasks, and core timeout lets the idle thread end after 60 seconds. The
     * wrapper hides the pool's setters from callers.
     */
    @Override
    public ExecutorService zza(ThreadFactory threadFactory, int threadCount) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                1,
                1,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);

        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
