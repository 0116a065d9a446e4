/*
 * Exact, case-sensitive comparison of a response's error message; a null error or message throws
 * NullPointerException.
 */
package unnamed;

import com.evdaren.network.response.StoreDetailResponse;

public final class ErrorMessage {
    // True when the failed response's error message is exactly message.
    public static boolean matches(StoreDetailResponse response, String message) {
        return response.getError().getMessage().equals(message);
    }
}
