/*
 * A reply that carries a list of FeedData posts, with a success flag and an optional error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<FeedData>,
    @SerializedName("error") val error: Error?
)
