// Stand-in for the YouTube stream extractor bundled under com.evdaren.player.youtubeExtractor: a stream
// extraction failed.
package com.evdaren.player.youtubeExtractor;

public class ExtractorException extends Exception {
    public ExtractorException(String message) {
        super(message);
    }
}
