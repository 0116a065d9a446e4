/*
 * Holds a doubt's title, description and type plus read-only ids for its room, schedule, batch,
 * batch subject and slide.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * Property batchSubjectId is keyed as batchsubjectId, with a lowercase s.
 */
data class CreateDoubtModel(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("dRoomId") val dRoomId: String,
    @SerializedName("scheduleId") val scheduleId: String,
    @SerializedName("type") val type: String,
    @SerializedName("batchId") val batchId:String,
    @SerializedName("batchsubjectId") val batchSubjectId: String,
    @SerializedName("slideId") val slideId: String
)
