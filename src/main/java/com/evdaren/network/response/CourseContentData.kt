/*
 * Holds one course content entry read from JSON by Gson. Each property is tied to its JSON key
 * through SerializedName, and the content property holds the nested ContentData items.
 * CourseContentResponse carries a list of these entries under its data key.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only progress, isLayoutClickable and isDownClickable are var, so they can be changed on an
 * instance after parsing. Actions is the one nullable property. The last four properties take
 * their given defaults when the object is built in Kotlin code.
 */
data class CourseContentData(
    @SerializedName("progress")var progress:Int,
    @SerializedName("type")val type:String,
    @SerializedName("displayOrder")val displayOrder:Int,
    @SerializedName("price")val price:Float,
    @SerializedName("isAvailableFromPoints")val isAvailableFromPoints:Boolean,
    @SerializedName("restrictContent")val restrictContent:Boolean,
    @SerializedName("restrictionCount")val restrictionCount:Int,
    @SerializedName("isLive")val isLive:Boolean,
    @SerializedName("commentCount")val commentCount:Int,
    @SerializedName("upvoteCount")val upvoteCount:Int,
    @SerializedName("shareCount")val shareCount:Int,
    @SerializedName("ratingCount")val ratingCount:Int,
    @SerializedName("status")val status:String,
    @SerializedName("actions")val actions:List<String>?,
    @SerializedName("_id")val _id:String,
    @SerializedName("title")val title:String,
    @SerializedName("content")val content:List<ContentData>,
    @SerializedName("level")val level:String,
    @SerializedName("createdAt")val createdAt:String,
    @SerializedName("updatedAt")val updatedAt:String,
    @SerializedName("__v")val __v:Int,
    @SerializedName("isPurchased")val isPurchased:Boolean,
    @SerializedName("isBookmarked")val isBookmarked:Boolean,
    @SerializedName("isLiked")val isLiked:Boolean,
    @SerializedName("isLayoutClickable") var isLayoutClickable: Boolean = true,
    @SerializedName("isDownClickable") var isDownClickable: Boolean = true,
    @SerializedName("isCommentDisabled") val isCommentDisabled: Boolean = false,
    @SerializedName("isBatchDoubtEnabled") val isBatchDoubtEnabled: Boolean = false,
)
