// Stand-in for youtube-jextractor (com.github.kotvertolet.youtubejextractor, not served by the registries here): the streams of a video could not be extracted.
package com.github.kotvertolet.youtubejextractor.exception;

public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }
}
