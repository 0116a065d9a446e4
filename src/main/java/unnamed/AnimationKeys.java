/*
 * Holds one shared JsonReader key set, matching five field names during parsing.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public class AnimationKeys {
    public static JsonReader.Options animationKeys = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
