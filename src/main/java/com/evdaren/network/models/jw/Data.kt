/*
 * Wraps a single signed URL string; with no annotations, its JSON key is the property name.
 */
package com.evdaren.network.models.jw

data class Data(
    val signedUrl: String
)
