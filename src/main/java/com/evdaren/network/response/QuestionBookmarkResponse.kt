/*
 * Gson body of the question bookmark list: success flag, QuestionBookmarkData items, optional
 * Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class QuestionBookmarkResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<QuestionBookmarkData>,
    @SerializedName("error") val error: Error?
)
