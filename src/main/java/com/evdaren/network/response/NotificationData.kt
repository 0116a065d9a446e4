/*
 * Describes one notification as Gson reads it from JSON, with two nested objects, campaignId and
 * metaData, parsed into CampaignId and CampaignData2.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The timestamps createdAt and created stay raw strings, and type and status are free strings, so
 * no date format or value set is checked here.
 */
data class NotificationData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("isSend")
    val isSend: Boolean,
    @SerializedName("isRead")
    val isRead: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("campaignId")
    val campaignId: CampaignId,
    @SerializedName("organizationId")
    val organizationId: String,
    @SerializedName("metaData")
    val metaData: CampaignData2
)
