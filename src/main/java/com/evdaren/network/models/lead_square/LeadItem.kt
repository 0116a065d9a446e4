package com.evdaren.network.models.lead_square

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a single attribute-value pair of a Lead.
 */
data class LeadItem(
    @SerializedName("Attribute")
    val Attribute: String,

    @SerializedName("Value")
    val Value: String
)
