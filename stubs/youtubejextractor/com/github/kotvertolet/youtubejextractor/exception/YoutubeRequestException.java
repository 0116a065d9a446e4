// Stand-in for youtube-jextractor (com.github.kotvertolet.youtubejextractor, not served by the registries here): a request to YouTube failed.
package com.github.kotvertolet.youtubejextractor.exception;

public class YoutubeRequestException extends Exception {
    public YoutubeRequestException(String message) {
        super(message);
    }
}
