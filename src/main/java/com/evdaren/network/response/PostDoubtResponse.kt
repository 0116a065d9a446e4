/*
 * Uses the same success, data and error envelope as PaymentResponse, but carries a PostDoubtData
 * payload.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PostDoubtResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: PostDoubtData,
    @SerializedName("error") val error: Error
)
