/*
 * Gson model holding one key and value string pair plus an integer displayOrder.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Actions(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("displayOrder") val displayOrder: Int,
)
