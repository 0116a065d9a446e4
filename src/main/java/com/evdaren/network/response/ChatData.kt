package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** A live-chat message; the parameter order matches the local placeholder built in ClickHandler. */
data class ChatData(
    @SerializedName("status") val status: String,
    @SerializedName("_id") val _id: String,
    @SerializedName("senderName") val senderName: String,
    @SerializedName("username") val username: String,
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("liveUsers") val liveUsers: String,
    @SerializedName("chatId") val chatId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("__v") val __v: Int
)
