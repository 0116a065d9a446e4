/*
 * Gson reads this reply into a success flag, one SlidesData1 object and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class GetSlideResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: SlidesData1,

    @SerializedName("error")
    val error: Error
)
