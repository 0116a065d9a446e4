/*
 * Holds one key-value pair of strings, read by Gson from JSON.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
