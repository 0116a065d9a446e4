/*
 * Gson model of one announcement in a batch, nesting an Image attachment and a CreatedBy object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * createdAt is kept as the raw JSON string, with no date parsing here.
 */
data class AnnouncementData(
    @SerializedName("_id") val _id: String,
    @SerializedName("batchId") val batchId: String,
    @SerializedName("announcement") val announcement: String,
    @SerializedName("attachment") val attachment: Image,
    @SerializedName("createdBy") val createdBy: CreatedBy,
    @SerializedName("createdAt") val createdAt: String,

    )
