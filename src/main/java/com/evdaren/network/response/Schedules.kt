/*
 * Holds one schedule entry that Gson decodes from a network response. Each property is bound to
 * its JSON key through @SerializedName, so a property can be renamed freely but the key text must
 * match the server's; for example, the key timeLine fills the property timeline. Nested values
 * such as ExerciseIds, HomeWorkIds, VideoDetails and Timeline are decoded into their own types.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * This class has no no-argument constructor, so Gson can build it without running the constructor.
 * A key missing from the JSON then leaves its field at the JVM zero value, which matches the
 * declared default for restrictedTime, watchTime and the Boolean flags.
 */
data class Schedules(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("batchSubjectId")
    val batchSubjectId: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("restrictedTime")
    val restrictedTime: Long = 0L,
    @SerializedName("restrictedSchedule")
    val restrictedSchedule: Boolean = false,
    @SerializedName("isCommentDisabled")
    val isCommentDisabled: Boolean = false,
    @SerializedName("status")
    val status: String,
    @SerializedName("isBatchDoubtEnabled")
    val isBatchDoubtEnabled: Boolean = false,
    @SerializedName("watchTime")
    val watchTime: Double = 0.0,
    @SerializedName("url")
    val url: String?,
    @SerializedName("test")
    val test: String?,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("urlType")
    val urlType: String,
    @SerializedName("exerciseIds")
    val exerciseIds: List<ExerciseIds>,
    @SerializedName("homeworkIds")
    val homeworkIds: List<HomeWorkIds>,
    @SerializedName("isFree")
    val isFree: Boolean,
    @SerializedName("meetingId")
    val meetingId: String,
    @SerializedName("meetingPassword")
    val meetingPassword: String,
    @SerializedName("streamId")
    val streamId: String?,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("year")
    val year: Int,
    @SerializedName("month")
    val month: Int,
    @SerializedName("day")
    val day: Int,
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int,
    @SerializedName("isChatEnabled")
    val isChatEnabled: Boolean,
    @SerializedName("conversationId")
    val conversationId: String?,
    @SerializedName("currentlyActive")
    val currentlyActive: Int,
    @SerializedName("videoDetails")
    val videoDetails: VideoDetails?,
    @SerializedName("isBookmarked")
    val isBookmarked: Boolean = false,
    @SerializedName("timeLine")
    val timeline: List<Timeline>?,
    @SerializedName("dRoomId")
    val dRoomId: String,
    @SerializedName("isDoubtEnabled")
    val isDoubtEnabled: Boolean = false
)
