/*
 * Gson body of a QBank content call: success flag, QBankContentData list, optional Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QBankContentResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<QBankContentData>,
    @SerializedName("error") val error: Error?
)
