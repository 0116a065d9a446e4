/*
 * Holds one timeline entry: an id, a title and an integer time.
 */
package com.evdaren.network.response

data class Timeline(
    val _id: String,
    val title: String,
    val time: Int,
)
