/*
 * Gson model holding user, topper and average values, each kept as a string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class AnalysisData(
    @SerializedName("user") val user: String,
    @SerializedName("topper") val topper: String,
    @SerializedName("average") val average: String
)
