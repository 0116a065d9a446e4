/*
 * Wraps the JSON array under the key "Bundle" as a list of BundleResponse.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PayTmWebPaymentResponse(
    @SerializedName("Bundle")
    val Bundle: List<BundleResponse>
)
