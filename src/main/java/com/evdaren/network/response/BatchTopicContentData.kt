/*
 * Holds one item of a batch topic's content list as Gson decodes it from JSON. Each property is
 * bound to the JSON key named in its SerializedName annotation. Nested video details, exercise
 * ids, homework ids and timeline entries are parsed into their own types.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only isDownClickable and isLayoutClickable are var, so they can be changed after parsing, and
 * timeline alone is nullable. Gson builds instances without calling this constructor, so a missing
 * key leaves a field at zero, false or null rather than the default written here.
 */
data class BatchTopicContentData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("urlType")
    val urlType: String,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("status")
    val status: String,
    @SerializedName("watchTime")
    val watchTime: Double = 0.0,
    @SerializedName("restrictedSchedule")
    val restrictedSchedule: Boolean = false,
    @SerializedName("restrictedTime")
    val restrictedTime: Long = 0,
    @SerializedName("isCommentDisabled")
    val isCommentDisabled: Boolean = false,
    @SerializedName("date")
    val date: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("isDownClickable")
    var isDownClickable: Boolean = true,
    @SerializedName("isLayoutClickable")
    var isLayoutClickable: Boolean = true,
    @SerializedName("videoDetails")
    val videoDetails: VideoDetails,
    @SerializedName("exerciseIds")
    val exerciseIds: List<ExerciseIds>,
    @SerializedName("homeworkIds")
    val homeworkIds: List<HomeWorkIds>,
    @SerializedName("isBookmarked")
    val isBookmarked: Boolean = false,
    @SerializedName("isBatchDoubtEnabled")
    val isBatchDoubtEnabled: Boolean = false,

    @SerializedName("dRoomId")
    val dRoomId: String,
    @SerializedName("isDoubtEnabled")
    val isDoubtEnabled: Boolean,
    @SerializedName("timeline")
    val timeline: List<Timeline>?,
)
