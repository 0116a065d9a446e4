/*
 * Envelope for a chat insert reply: success flag, chat data, pagination details and error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class InsertChatResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: ChatData,
    @SerializedName("paginate")
    val paginate: Paginate,
    @SerializedName("error")
    val error: Error,
)
