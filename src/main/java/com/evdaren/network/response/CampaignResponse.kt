/*
 * Wraps a campaign reply: a success flag, the CampaignData block under "data", and an Error under
 * "error".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class CampaignResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: CampaignData,

    @SerializedName("error")
    val error: Error
)
