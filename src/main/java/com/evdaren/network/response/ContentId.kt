/*
 * Maps one content entry from JSON, with its ordering, price and restriction flags, engagement
 * counters, allowed actions, and the list of items it holds.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The items in content are parsed as ContentData2, so each can expose an ExerciseId object. Every
 * property is declared non-null, and displayOrder, price and the count fields are Kotlin Ints.
 */
data class ContentId(
    @SerializedName("type")
    val type: String,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("price")
    val price: Int,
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
    @SerializedName("actions")
    val actions: List<String>,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val content: List<ContentData2>
)
