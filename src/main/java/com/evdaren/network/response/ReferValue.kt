/*
 * Gson decodes refer-and-earn batch settings: a status flag, two point counts, a message text, and
 * image references.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only imageId is declared nullable; every other property has a non-null type.
 */
data class ReferValue(
    @SerializedName("batchReferAndEarnStatus")
    val batchReferAndEarnStatus: Boolean,
    @SerializedName("imageId")
    val imageId: Image?,
    @SerializedName("batchPointsPerReferToReferer")
    val batchPointsPerReferToReferer: Int,
    @SerializedName("batchPointsPerRefer")
    val batchPointsPerRefer: Int,
    @SerializedName("batchMessageReferAndEarn")
    val batchMessageReferAndEarn: String,
    @SerializedName("images")
    val images: List<Image>
)
