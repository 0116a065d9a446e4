/*
 * A reply that carries the list of enquiry issues, with a success flag and an optional error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class EnquiryIssuesResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<EnquiryIssuesData>,
    @SerializedName("error") val error: Error?
)
