/*
 * Status that adds a count, a millisecond timestamp, and a name and value pair to BaseStatus; the
 * severity level and message go to the superclass.
 */
package unnamed;

public final class TimedStatus extends BaseStatus {
    public final int count;
    public final String name;
    public final long timestampMillis;
    public final String value;

    public TimedStatus(int severityLevel, String message, int count, long timestampMillis, String name, String value) {
        super(severityLevel, message);
        this.count = count;
        this.timestampMillis = timestampMillis;
        this.name = name;
        this.value = value;
    }
}
