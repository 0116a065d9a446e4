/*
 * Gson decodes a reply envelope into a success flag, a ReferData payload and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ReferResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: ReferData,
    @SerializedName("error")
    val error: Error
)
