/*
 * Gson maps a chat history reply to a success flag, a ChatHistoryData list and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class ChatHistoryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<ChatHistoryData>,
    @SerializedName("error") val error: Error,
)
