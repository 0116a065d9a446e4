/*
 * A minimal feed reference that holds only an id and its type string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class FeedData2(
    @SerializedName("_id") val _id: String,
    @SerializedName("type") val type: String
)
