/*
 * Pairs a match string with a list of value strings, keyed by their property names.
 */
package com.evdaren.network.models.jw

data class Include(
    val match: String,
    val values: List<String>
)
