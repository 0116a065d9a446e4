/*
 * Gson maps the top-level lead-creation reply into a success flag and nested Data.
 */
package com.evdaren.network.response.lead_square

import com.google.gson.annotations.SerializedName

data class CreateLeadResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("success")
    val success: Boolean
)
