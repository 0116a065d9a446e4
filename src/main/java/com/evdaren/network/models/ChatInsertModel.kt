package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * A chat message to post; type is "Text".
 */
data class ChatInsertModel(
    @SerializedName("text") val text: String,
    @SerializedName("type") val type: String
)
