/*
 * Holds the subject and chapter names and ids for a quiz, plus an optional image.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName
import com.evdaren.network.response.Image

data class QuizRequirements(
    @SerializedName("subjectName") var subjectName: String = "",
    @SerializedName("subjectId" ) var subjectId : String = "",
    @SerializedName("chapterName" ) var chapterName : String = "",
    @SerializedName("chapterId" ) var chapterId : String = "",
    @SerializedName("image" ) var image : Image?
)
