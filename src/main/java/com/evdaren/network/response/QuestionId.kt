package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The bookmarked question inside a question bookmark: its text, options and solution option ids
 * (type "Single" or "Multiple").
 */
data class QuestionId(
    @SerializedName("_id") val _id: String,
    @SerializedName("chapterId") val chapterId: String,
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String?,
    @SerializedName("imageId") val imageId: Image?,
    @SerializedName("options") val options: List<Option>,
    @SerializedName("solutions") val solutions: List<String>,
    @SerializedName("solutionText") val solutionText: String?
)
