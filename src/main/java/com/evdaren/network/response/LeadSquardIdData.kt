/*
 * Maps the JSON key RelatedProspectId to a property of the same name.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class LeadSquardIdData(
    @SerializedName("RelatedProspectId")
    val RelatedProspectId: String,
)
