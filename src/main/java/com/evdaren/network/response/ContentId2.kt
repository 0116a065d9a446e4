/*
 * Holds one content item decoded from a JSON response by Gson, with each property bound to its
 * JSON key through @SerializedName. Counts, flags and price arrive as numbers and booleans, while
 * the createdAt and updatedAt timestamps stay as unparsed strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only content is declared nullable, so a response without that list is modelled as null. Gson
 * sets fields by reflection rather than through this constructor, so a key missing from the JSON
 * can still leave a non-null property null at runtime.
 */
data class ContentId2(
    @SerializedName("type")
    val type: String,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("isAvailableFromPoints")
    val isAvailableFromPoints: Boolean,
    @SerializedName("restrictContent")
    val restrictContent: Boolean,
    @SerializedName("restrictionCount")
    val restrictionCount: Int,
    @SerializedName("isLive")
    val isLive: Boolean,
    @SerializedName("commentCount")
    val commentCount: Int,
    @SerializedName("upvoteCount")
    val upvoteCount: Int,
    @SerializedName("shareCount")
    val shareCount: Int,
    @SerializedName("ratingCount")
    val ratingCount: Int,
    @SerializedName("availableFor")
    val availableFor: List<String>,
    @SerializedName("status")
    val status: String,
    @SerializedName("actions")
    val actions: List<String>,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: List<ContentData>?,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int
)
