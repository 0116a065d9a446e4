/*
 * Concrete subclass exposing the Kotlin string indent helpers, adding nothing.
 */
package unnamed;

import kotlin.text.StringsKt__IndentKt;

public class StringIndentKt extends StringsKt__IndentKt {
}
