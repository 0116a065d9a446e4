/*
 * Pulls an 11-character id out of the text with one regex, taking the first match found anywhere
 * in it.
 */
package com.evdaren.network.utils

/**
 * Reads the video id out of the YouTube URL forms the app meets (watch?v=, youtu.be/, embed/,
 * v/, live/, shorts/). Text that matches none of them is returned as it is, taken to be an id.
 */
class YouTubeUtil {
    companion object {
        private val ID_PATTERN =
            Regex("(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|live/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{11})")

        fun getYouTubeId(url: String?): String {
            if (url == null) return ""
            // For example, "youtube.com/watch?t=5&v=ABCDEFGHIJKxyz" gives "ABCDEFGHIJK", because
            // only 11 id characters are captured.
            return ID_PATTERN.find(url)?.groupValues?.get(1) ?: url.trim()
        }
    }
}
