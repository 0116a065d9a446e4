/*
 * Pairs an enquiry category name with its SubEnquiryIssues list. pos, read from the key
 * selectedPos, is mutable and declares a default of -1.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class EnquiryIssuesData(
    @SerializedName("name") val name: String,
    @SerializedName("subCat") val subCat: List<SubEnquiryIssues>,
    @SerializedName("selectedPos") var pos: Int = -1
)
