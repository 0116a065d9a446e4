/*
 * Gson maps JSON keys "image" and "actionUrl" onto this banner's fields.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("image")
    val image: Image,

    @SerializedName("actionUrl")
    var actionUrl: String = ""
)
