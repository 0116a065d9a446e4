/*
 * Gson envelope with a success flag, a list of wallet records and an error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<WalletData>,
    @SerializedName("error") val error: Error
)
