/*
 * Holds one doubt record that Gson reads from JSON, where each SerializedName key matches its
 * property name, including "_id".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are strings, so status and createdAt stay raw text.
 */
data class MyDoubtData(
    @SerializedName("status") val status: String,
    @SerializedName("_id") val _id: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("slideId") val slideId: String,
    @SerializedName("createdAt") val createdAt: String
)
