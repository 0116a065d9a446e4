/*
 * Groups a title, description, link, untyped author, media filter and custom parameters into one
 * immutable record.
 */
package com.evdaren.network.models.jw

data class Metadata(
    val author: Any,
    val custom_params: CustomParams,
    val description: String,
    val link: String,
    val media_filter: MediaFilter,
    val title: String
)
