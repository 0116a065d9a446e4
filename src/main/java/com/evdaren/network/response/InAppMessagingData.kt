/*
 * Holds one in-app message parsed by Gson from JSON: text, read and send flags, timestamps kept as
 * raw strings, and optional nested campaign, image, actions and metadata.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class InAppMessagingData(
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
    @SerializedName("size")
    val size: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("campaignId")
    val campaignId: CampaignId?,
    @SerializedName("imageId")
    val imageId: Image?,
    @SerializedName("actions")
    val actions: List<Actions>?,
    @SerializedName("actionType")
    val actionType: String,
    @SerializedName("metaData")
    val metaData: MetaData?,

    )
