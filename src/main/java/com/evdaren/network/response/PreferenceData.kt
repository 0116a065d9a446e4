/*
 * Maps one keyed preference record for an organization, keeping its identifiers and timestamps as
 * plain strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * value is the only var and the only nullable field, and its Any? type lets Gson store whatever
 * JSON shape arrives, so callers must check its runtime type; valueArray is a separate string
 * list.
 */
data class PreferenceData(
    @SerializedName("_id") val _id: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("key") val key: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") var value: Any?,
    @SerializedName("valueArray") val valueArray: List<String>
)
