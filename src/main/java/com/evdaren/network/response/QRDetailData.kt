package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * What a scanned QR code points at, e.g. type SUBJECT with the subject in data.
 */
data class QRDetailData(
    @SerializedName("_id") val _id: String,
    @SerializedName("type") val type: String,
    @SerializedName("typeId") val typeId: String,
    @SerializedName("data") val data: QRSubjectData
)
