/*
 * Holds one test attempt as Gson decodes it from JSON, binding each property to its JSON key
 * through @SerializedName.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only timeLeft is mutable, so callers can overwrite the remaining time after decoding. endsAt is
 * the one field declared nullable.
 */
data class Details(
	@SerializedName("testActivityStatus") val testActivityStatus: String,
	@SerializedName("isSaved") val isSaved: Boolean,
	@SerializedName("responseFiles") val responseFiles: List<Int>,
	@SerializedName("status") val status: String,
	@SerializedName("_id") val _id: String,
	@SerializedName("testId") val testId: String,
	@SerializedName("studentId") val studentId: String,
	@SerializedName("startedAt") val startedAt: String,
	@SerializedName("endsAt") val endsAt: String?,
	@SerializedName("createdAt") val createdAt: String,
	@SerializedName("updatedAt") val updatedAt: String,
	@SerializedName("__v") val __v: Int,
	@SerializedName("lastVisitedQuestionId") val lastVisitedQuestionId: String,
	@SerializedName("type") val type: String,
	@SerializedName("timeLeft") var timeLeft: Int=0,
	@SerializedName("duration") val duration: Int,
)
