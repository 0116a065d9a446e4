/*
 * Bundles five mutable, non-null string IDs that Gson writes and reads under JSON keys identical
 * to the property names.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class VideoBookmarksPayload(
    @SerializedName("questionId")
    var questionId: String,
    @SerializedName("subjectId")
    var subjectId: String,
    @SerializedName("testId")
    var testId: String,
    @SerializedName("chapterId")
    var chapterId: String,
    @SerializedName("contentId")
    var contentId: String
)
