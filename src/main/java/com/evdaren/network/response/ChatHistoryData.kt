/*
 * One message of a chat history: its sender, message type, creation time and a text that may be
 * null.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ChatHistoryData(
    @SerializedName("senderName") val senderName: String,
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String?,
    @SerializedName("createdAt") val createdAt: String
)
