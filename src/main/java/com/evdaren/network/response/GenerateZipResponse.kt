/*
 * Gson reads this reply into a success flag and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class GenerateZipResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("error")
    val error: Error
)
