package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * status is OPENED or CLOSED; the FAQ list toggles it when a question is tapped.
 */
data class FAQData(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("status") var status: String
)
