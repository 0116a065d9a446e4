/*
 * Maps the same campaign JSON keys as CampaignData, except that subjectId, chapterId, contentId,
 * packageId and typeId are plain id strings, and there are no testCategory or testId fields.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only the five id fields above are nullable. The other keys are declared as non-null strings.
 */
data class CampaignData2(
    @SerializedName("programId")
    val programId: String,
    @SerializedName("subjectId")
    val subjectId: String?,
    @SerializedName("chapterId")
    val chapterId: String?,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("contentId")
    val contentId: String?,
    @SerializedName("batchId")
    val batchId: String,
    @SerializedName("batchSubjectId")
    val batchSubjectId: String,
    @SerializedName("scheduleId")
    val scheduleId: String,
    @SerializedName("newsCategoryId")
    val newsCategoryId: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("packageId")
    val packageId: String?,
    @SerializedName("typeId")
    val typeId: String?
    )
