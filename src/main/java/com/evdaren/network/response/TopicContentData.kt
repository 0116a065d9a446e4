/*
 * Describes one topic content item as Gson decodes it from JSON, each property bound by
 * @SerializedName to the key of the same name. It carries pricing and access rules, engagement
 * counters, the viewer's own state such as purchase, bookmark, like and rating, and an optional
 * nested list of ContentData items.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only content and myRating are declared nullable, so only those two keys are expected to be
 * missing or null. displayOrder and price are Float, while avgRating and myRating are strings.
 * isCommentDisabled and isBatchDoubtEnabled default to false when the class is built from Kotlin
 * code.
 */
data class TopicContentData(
    @SerializedName("type")
    val type: String,
    @SerializedName("displayOrder")
    val displayOrder: Float,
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
    @SerializedName("level")
    val level: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("isPurchased")
    val isPurchased: Boolean,
    @SerializedName("isBookmarked")
    val isBookmarked: Boolean,
    @SerializedName("isLiked")
    val isLiked: Boolean,
    @SerializedName("myRating")
    val myRating: String?,
    @SerializedName("avgRating")
    val avgRating: String,
    @SerializedName("totalConsumed")
    val totalConsumed: Int,
    @SerializedName("totalWatchTime")
    val totalWatchTime: Int,
    @SerializedName("isCommentDisabled")
    val isCommentDisabled: Boolean = false,
    @SerializedName("isBatchDoubtEnabled")
    val isBatchDoubtEnabled: Boolean = false,
)
