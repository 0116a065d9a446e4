/*
 * Describes one doubt entry as Gson decodes it, with its author, attached file, counters and
 * per-user flags such as isLiked and isBookmarked.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * upvoteCount and isLiked are the only var properties, so a like toggle can update both on the
 * decoded object without copying it. The defaulted flags and counters apply when the class is
 * built in Kotlin code.
 */
data class DoubtData(
	@SerializedName("_id") val _id: String,
	@SerializedName("commentCount") val commentCount: Int,
	@SerializedName("upvoteCount") var upvoteCount: Int,
	@SerializedName("status") val status: String,
	@SerializedName("isCommentDisabled") val isCommentDisabled: Boolean = false,
	@SerializedName("restrictContent") val restrictContent: Boolean = false,
	@SerializedName("restrictionCount") val restrictionCount: Int = 0,
	@SerializedName("watchTime") val watchTime: Double = 0.0,
	@SerializedName("tags") val tags: List<String>,
	@SerializedName("title") val title: String,
	@SerializedName("description") val description: String,
	@SerializedName("createdBy") val createdBy: CreatedBy,
	@SerializedName("createdAt") val createdAt: String,
	@SerializedName("file") val file: FileData,
	@SerializedName("isLiked") var isLiked: Boolean,
	@SerializedName("isBookmarked") val isBookmarked: Boolean,
	@SerializedName("videoUrl") val videoUrl: String,
	@SerializedName("isBatchDoubtEnabled") val isBatchDoubtEnabled: Boolean = false
)
