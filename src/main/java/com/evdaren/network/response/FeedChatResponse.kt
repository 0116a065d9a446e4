package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to posting a comment: the stored comment.
 */
data class FeedChatResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: CommentData,
    @SerializedName("error") val error: Error?
)
