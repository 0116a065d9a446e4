/*
 * Appends the Fetch namespace and suffix to the caller's builder, which is mutated, logs that
 * message with the exception, and maps the exception message to a Fetch Error.
 */
package unnamed;

import com.tonyodev.fetch2.FetchErrorUtils;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Logger;

public final class FetchErrorHelper {
    public static com.tonyodev.fetch2.Error logError(FetchImpl fetchImpl, StringBuilder sb, String suffix, Logger logger, Exception exc) {
        sb.append(fetchImpl.getNamespace());
        sb.append(suffix);
        logger.e(sb.toString(), exc);
        return FetchErrorUtils.getErrorFromMessage(exc.getMessage());
    }
}
