package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The bookmarked question inside a question bookmark.
 */
data class QuestionId(
    @SerializedName("_id") val _id: String,
    @SerializedName("chapterId") val chapterId: String
)
