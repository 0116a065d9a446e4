/*
 * Gson body of a QBank list call: success flag, QBankListData items, optional Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QBankListResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<QBankListData>,
    @SerializedName("error") val error: Error?
)
