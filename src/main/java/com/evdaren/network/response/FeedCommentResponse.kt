/*
 * A reply that carries a list of comments, where FeedChatResponse carries only one.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class FeedCommentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<CommentData>,
    @SerializedName("error") val error: Error?
)
