/*
 * Gson envelope that pairs a success flag with a LeadSquardIdData payload and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LeadSquardIdResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: LeadSquardIdData,
    @SerializedName("error")
    val error: Error
)
