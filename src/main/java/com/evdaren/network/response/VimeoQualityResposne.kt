/*
 * Gson reads a success flag, a VimeoQualityData list and an Error from JSON.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VimeoQualityResposne(
    @SerializedName("success")
    val success:Boolean,
    @SerializedName("data")
    val data:List<VimeoQualityData>,
    @SerializedName("error")
    val error : Error
)
