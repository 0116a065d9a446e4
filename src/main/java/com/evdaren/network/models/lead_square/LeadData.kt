package com.evdaren.network.models.lead_square

import com.google.gson.annotations.SerializedName

/**
 * Data class representing an individual Lead activity with its date, event code,
 * related prospect id and its "Fields".
 */
data class LeadData(
    @SerializedName("ActivityDateTime")
    val date: String,

    @SerializedName("ActivityEvent")
    val code: Int,

    @SerializedName("RelatedProspectId")
    val id: String,

    @SerializedName("Fields")
    val fields: List<Field>
)
