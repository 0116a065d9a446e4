/*
 * Holds one exercise record parsed by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation, including the underscore-prefixed _id and __v keys.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Counts are Long, but displayOrder, price and __v are Int, so Gson rejects values there beyond
 * Int range.
 */
data class ExerciseIds(

	@SerializedName("_id")
	val _id: String,

	@SerializedName("type")
	val type: String,


	@SerializedName("displayOrder")
	val displayOrder: Int,

	@SerializedName("price")
	val price: Int,

	@SerializedName("isAvailableFromPoints")
	val isAvailableFromPoints: Boolean,

	@SerializedName("commentCount")
	val commentCount: Long,

	@SerializedName("upvoteCount")
	val upvoteCount: Long,

	@SerializedName("shareCount")
	val shareCount: Long,

	@SerializedName("ratingCount")
	val ratingCount: Long,

	@SerializedName("availableFor")
	val availableFor: List<String>,

	@SerializedName("status")
	val status: String,

	@SerializedName("title")
	val title: String,

	@SerializedName("content")
	val content: List<Content>,

	@SerializedName("topicId")
	val topicId: String,

	@SerializedName("createdAt")
	val createdAt: String,

	@SerializedName("updatedAt")
	val updatedAt: String,

	@SerializedName("__v")
	val __v: Int
)
