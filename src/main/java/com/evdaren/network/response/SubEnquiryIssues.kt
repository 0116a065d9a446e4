/*
 * Gson model of an enquiry sub-issue, carrying only its name.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SubEnquiryIssues(
    @SerializedName("name") val name: String
)
