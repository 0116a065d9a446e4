/*
 * Gson model of the subject a QRDetailData carries: its id, name and subjectId.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QRSubjectData(
    @SerializedName("_id") val _id: String,
    @SerializedName("name") val name: String,
    @SerializedName("subjectId") val subjectId: String
)
