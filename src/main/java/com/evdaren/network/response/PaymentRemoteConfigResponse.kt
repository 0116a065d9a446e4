/*
 * Gson reads the "paytm" and "razor" JSON keys into two boolean flags.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PaymentRemoteConfigResponse(
    @SerializedName("paytm") val paytm: Boolean,
    @SerializedName("razor") val razor: Boolean
)
