/*
 * Holds a logout reply that Gson fills from the JSON keys "success", "data" and "error".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: LogoutData,
    @SerializedName("error") val error: Error
)
