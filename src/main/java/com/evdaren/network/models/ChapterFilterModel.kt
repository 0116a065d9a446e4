/*
 * Holds a chapter id, name and selection flag as vars that can change after construction.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class ChapterFilterModel(
    @SerializedName("isFilterSelected") var isFilterSelected: Boolean,
    @SerializedName("chapterId") var chapterId: String,
    @SerializedName("chapterName") var chapterName: String
)
