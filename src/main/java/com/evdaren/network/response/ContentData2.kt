/*
 * Mirrors ContentData field for field, with one difference: exerciseId is parsed from a nested
 * JSON object into an ExerciseId rather than read as a string.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * This is the element type of ContentId.content, so items inside a ContentId carry the full
 * ExerciseId object. Other properties behave as in ContentData.
 */
data class ContentData2(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("videoType")
    val videoType: String?,
    @SerializedName("videoUrl")
    val videoUrl: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("watchTime")
    val watchTime: Double = 0.0,
    @SerializedName("videoDetails")
    val videoDetails: VideoDetails?,
    @SerializedName("vimeoDetails")
    val vimeoDetails: VideoDetails?,
    @SerializedName("exerciseId")
    val exerciseId: ExerciseId?,
    @SerializedName("fileId")
    val fileId: FileId?
)
