/*
 * Returns the shared immutable empty map for whatever DataSource is passed, so a caller's attempt
 * to add a header throws UnsupportedOperationException.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DataSourceHeaders {
    public static Map<String, List<String>> emptyResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
