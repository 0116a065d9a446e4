/*
 * Gson body of a QR detail lookup: success flag, one QRDetailData, optional Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QRDetailResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: QRDetailData,
    @SerializedName("error") val error: Error?
)
