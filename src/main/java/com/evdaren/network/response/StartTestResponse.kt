/*
 * Wraps the start-test reply in a success flag, the sections payload and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StartTestResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: StartTestData,
    @SerializedName("error") val error: Error
)
