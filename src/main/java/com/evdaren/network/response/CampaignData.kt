/*
 * Holds a campaign's data block as Gson reads it from JSON. The subject, chapter, content,
 * package, type, test category and test keys are read as nested objects, not plain id strings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each nested-object field is nullable, so Gson leaves it null when the key is missing. The plain
 * string fields such as topicId, batchId and type are declared non-null.
 */
data class CampaignData(
    @SerializedName("programId")
    val programId: String,
    @SerializedName("subjectId")
    val subject: SubjectData2?,
    @SerializedName("chapterId")
    val chapter: ChapterId?,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("contentId")
    val contentId: ContentId?,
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
    val packageId: StoreListData?,
    @SerializedName("typeId")
    val typeId: FeedData2?,
    @SerializedName("testCategory")
    val testCategory: TestCategory2?,
    @SerializedName("testId")
    val testId: TestListData?

    )
