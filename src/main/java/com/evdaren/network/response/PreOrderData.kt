/*
 * Holds the same status and endDate keys as PreOrder plus a url string, though the two types share
 * no code.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PreOrderData (
    @SerializedName("status") val status: Boolean,
    @SerializedName("url") val url: String,
    @SerializedName("endDate") val endDate: String,
)
