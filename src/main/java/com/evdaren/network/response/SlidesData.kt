/*
 * Gson model of one slide: numeric id, name, status string and optional image.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SlidesData(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("imgUrl") val imgUrl: Image?
)
