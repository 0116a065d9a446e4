/*
 * Holds where a shared link's video sits and which screen opens it, in the shape Gson reads and
 * writes. The constructor fields arrive with the link, and the five name fields start as null
 * until set.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * What a shared video link carries: where the video sits (batch, subject, chapter, topic, the
 * list page it was on), its id and name, and which screen type opens it (course, qrcourse,
 * overview, batch, feed, recent). The names are filled in afterwards for the share text.
 */
data class DeepLinkVideoData(
    @SerializedName("batchId") val batchId: String,
    @SerializedName("subjectId") val subjectId: String,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("videoId") val videoId: String,
    @SerializedName("type") val type: String,
    @SerializedName("chapterId") val chapterId: String,
    @SerializedName("topicId") val topicId: String,
    @SerializedName("videoName") val videoName: String?,
    @SerializedName("programId") val programId: String?,
    @SerializedName("sourceId") val sourceId: String?
) {
    /**
     * Declared in the class body, so these names take no part in equals, hashCode, copy or
     * toString, but Gson still reads and writes them as fields.
     */
    @SerializedName("courseName") var courseName: String? = null
    @SerializedName("chapterName") var chapterName: String? = null
    @SerializedName("scheduleName") var scheduleName: String? = null
    @SerializedName("contentName") var contentName: String? = null
    @SerializedName("batchName") var batchName: String? = null
}
