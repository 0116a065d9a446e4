/*
 * Gson body for an activity: an integer event code, a related prospect id, a date-time and a list
 * of Field pairs.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class LeadSquardBody(
    @SerializedName("ActivityEvent")
    var ActivityEvent: Int,
    @SerializedName("RelatedProspectId")
    var RelatedProspectId: String,
    @SerializedName("ActivityDateTime")
    var ActivityDateTime: String,
    @SerializedName("Fields")
    var Fields: List<Field>
)
