package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * A news or blog post. isLiked is flipped locally when the user votes.
 */
data class FeedData(
    @SerializedName("_id") val _id: String,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("isLiked") var isLiked: Boolean,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("createdAt") val createdAt: String?
)
