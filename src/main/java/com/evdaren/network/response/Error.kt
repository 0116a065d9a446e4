package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** The "error" object of API responses; it shadows kotlin.Error for the bare Error in this package. */
data class Error(
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: String
)
