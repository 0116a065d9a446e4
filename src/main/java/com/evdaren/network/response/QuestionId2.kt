package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/** The question inside a test-preview entry (PreviewQuestions). */
data class QuestionId2(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String?,
    @SerializedName("imageId") val imageId: Image?,
    @SerializedName("options") val options: List<Option>,
    @SerializedName("solutions") val solutions: List<String>,
    @SerializedName("solutionText") val solutionText: String,
    @SerializedName("solutionDescription") val solutionDescription: List<Solution>?,
    @SerializedName("subTags") val subTags: List<Tag>?,
    @SerializedName("positiveMarks") val positiveMarks: Int,
    @SerializedName("negativeMarks") val negativeMarks: Int
)
