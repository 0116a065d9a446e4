/*
 * Gson reads a boolean status and an unparsed endDate string into this.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PreOrder (
    @SerializedName("status") val status: Boolean,
    @SerializedName("endDate") val endDate: String,
)
