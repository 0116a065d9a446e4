/*
 * Gson fills two string ids here, the record's own _id and an exerciseId.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("_id") val _id: String,
    @SerializedName("exerciseId") val exerciseId: String)
