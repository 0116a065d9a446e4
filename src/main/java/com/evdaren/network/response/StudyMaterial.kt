/*
 * Gson model of a study material entry: type, typeId and its added flag.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StudyMaterial(
    @SerializedName("type") val type: String,
    @SerializedName("typeId") val typeId: String,
    @SerializedName("isAdded") val isAdded: Boolean
)
