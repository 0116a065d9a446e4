/*
 * Gson model for the nested object carrying one otp string.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("otp")
    val otp: String
)
