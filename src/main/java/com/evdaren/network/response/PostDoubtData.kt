/*
 * Gson fills one posted doubt record from JSON, with the property named "_id" to match the server
 * key exactly and createdAt left as an unparsed string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PostDoubtData(
    @SerializedName("_id") val _id: String,
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("status") val status: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("slideNum") val slideNum: Int,
    @SerializedName("createdAt") val createdAt: String
)
