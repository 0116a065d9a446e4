/*
 * Holds one subject that Gson parses from JSON, with its nested file, schedule and teacher entries
 * matched by their serialized keys.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("fileId")
    val fileId: FileId,
    @SerializedName("schedules")
    val schedules: List<Schedule>,
    @SerializedName("teacherIds")
    val teacherIds: List<TeacherIds>,
)
