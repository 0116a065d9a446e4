/*
 * A reply that carries a single FeedData post, where FeedResponse carries a list of them.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class FeedDetailResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: FeedData,
    @SerializedName("error") val error: Error?
)
