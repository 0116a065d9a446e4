/*
 * Immutable datatransport Event holding an optional integer code, a required payload and a
 * required priority. The constructor rejects a null payload or priority with NullPointerException;
 * code may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class EventValue<T> extends Event<T> {

    public final Integer code;
    public final T payload;
    public final Priority priority;

    public EventValue(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any Event, not only an EventValue, compares equal when its code, payload and priority
        // match through the getters; two null codes count as equal.
        if (object instanceof Event) {
            Event event = (Event) object;
            Integer num = this.code;
            return (num == null ? event.getCode() == null : num.equals(event.getCode())) &&
                    this.payload.equals(event.getPayload()) &&
                    this.priority.equals(event.getPriority());
        }
        return false;
    }

    @Override
    @Nullable
    public Integer getCode() {
        return this.code;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public int hashCode() {
        // Fields are folded with the multiplier 1000003 in the same order equals checks them, and
        // a null code contributes 0; int multiplication simply wraps when the product grows large.
        Integer num = this.code;
        return ((((1000003 ^
                (num == null ? 0 : num.hashCode())) *
                1000003) ^
                this.payload.hashCode()) *
                1000003) ^
                this.priority.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null code prints as "code=null".
        sb.append("Event{code=");
        sb.append(this.code);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append("}");
        return sb.toString();
    }
}
