/*
 * The reply of getFAQs: the FAQ entries, with a success flag and an optional error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class FAQResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<FAQData>,
    @SerializedName("error") val error: Error?
)
