/*
 * Gson envelope pairing a success flag with a TestStatusData payload and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestStatusResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: TestStatusData,
    @SerializedName("error")
    val error: Error
)
