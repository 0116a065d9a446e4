/*
 * Gson reads a paged reply: a success flag, a list of ChatData, Paginate details and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class GetChatResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: List<ChatData>,

    @SerializedName("paginate")
    val paginate: Paginate,

    @SerializedName("error")
    val error: Error
)
