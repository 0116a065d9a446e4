/*
 * Gson model that groups banner and video gallery settings under one object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class WebPrefData(
    @SerializedName("banner") val banner: Banner,
    @SerializedName("videoGallery") val videoGallery: VideoUrls
)
