/*
 * Wraps the JSON banners array as a list of BannerData.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("banners")
    val banners: List<BannerData>,
)
