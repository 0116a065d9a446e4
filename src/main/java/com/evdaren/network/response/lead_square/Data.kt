/*
 * Gson fills this from the capitalized "Message" and "Status" keys, nesting Message.
 */
package com.evdaren.network.response.lead_square

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Message")
    val message: Message,
    @SerializedName("Status")
    val status: String
)
