/*
 * Holds a campaign's _id together with its page and actionType strings, as read by Gson.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class CampaignId(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("page")
    val page: String,
    @SerializedName("actionType")
    val actionType: String
)
