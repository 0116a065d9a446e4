/*
 * Gson envelope with a success flag, one WebPrefData payload and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class WebPrefResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: WebPrefData,
    @SerializedName("error") val error: Error
)
