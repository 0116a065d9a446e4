// Stand-in for ExoPlayer 2.11 (not served at 2.11): the default container parsers. The stand-in player parses
// nothing.
package com.google.android.exoplayer2.extractor;

/**
 * Makes no extractors in this stub; ExoPlayer's factory creates one per container format.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
