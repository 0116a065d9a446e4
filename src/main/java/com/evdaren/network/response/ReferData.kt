/*
 * Maps a JSON object with an id, a key and a nested ReferValue.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ReferData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: ReferValue
)
