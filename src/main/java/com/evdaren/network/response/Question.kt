/*
 * Gson model of one question with its options, solution ids and texts, marks, tags, hint and
 * bookmark flag.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling this constructor, so non-null types such as options or
 * solutionText can still hold null when the JSON lacks them. isBookmarked is the one var, and
 * because it takes part in equals and hashCode, flipping it changes both.
 */
data class Question(
    @SerializedName("_id") val _id: String,
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String?,
    @SerializedName("imageId") val imageId: Image?,
    @SerializedName("options") val options: List<Option>,
    @SerializedName("solutions") val solutions: List<String>?,
    @SerializedName("solutionText") val solutionText: String,
    @SerializedName("solutionTextMax") val solutionTextMax: String?,
    @SerializedName("solutionDescription") val solutionDescription: List<Solution>?,
    @SerializedName("hint") val hint: Hint?,
    @SerializedName("subTags") val subTags: List<Tag>?,
    @SerializedName("positiveMarks") val positiveMarks: Int,
    @SerializedName("negativeMarks") val negativeMarks: Int,
    @SerializedName("isBookmarked") var isBookmarked: Boolean
)
