/*
 * Holds one entry of a list response as a Gson-mapped data class: each property is bound to the
 * JSON key named in its SerializedName annotation. A property can therefore be renamed in Kotlin
 * without changing the wire format, as image already is for the imageId key. It carries counts,
 * price, purchase and restriction flags, preview media and nested subject and chapter objects.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check previewVideo, image, fileId, subjectId, dppId and topicId before use.
 * The defaulted properties, such as watchTime 0.0, the comment, bookmark, batch-doubt and
 * restriction flags, and restrictionCount 0, get those values only when the class is built from
 * Kotlin with the argument left out.
 */
data class SubjectListData(
	@SerializedName("_id")
	val _id: String,
	@SerializedName("displayOrder")
	val displayOrder: Int,
	@SerializedName("isSpecial")
	val isSpecial: Boolean,
	@SerializedName("price")
	val price: Float,
	@SerializedName("totalChapters")
	val totalChapters: Int,
	@SerializedName("totalTopics")
	val totalTopics: Int,
	@SerializedName("totalConcepts")
	val totalConcepts: Int,
	@SerializedName("totalFlashCards")
	val totalFlashCards: Int,
	@SerializedName("totalLectures")
	val totalLectures: Int,
	@SerializedName("totalExercises")
	val totalExercises: Int,
	@SerializedName("status")
	val status: String,
	@SerializedName("isCommentDisabled")
	val isCommentDisabled: Boolean = false,
	@SerializedName("restrictContent")
	val restrictContent: Boolean = false,
	@SerializedName("restrictionCount")
	val restrictionCount: Int = 0,
	@SerializedName("programId")
	val programId: String,
	@SerializedName("name")
	val name: String,
	@SerializedName("createdAt")
	val createdAt: String,
	@SerializedName("updatedAt")
	val updatedAt: String,
	@SerializedName("__v")
	val __v: Int,
	@SerializedName("isPurchased")
	val isPurchased: Boolean,
	@SerializedName("totalConcept")
	val totalConcept: Int,
	@SerializedName("totalLecture")
	val totalLecture: Int,
	@SerializedName("totalExercise")
	val totalExercise: Int,
	@SerializedName("subject")
	val subject: SubjectData,
	@SerializedName("chapter")
	val chapter: SubjectData,
	@SerializedName("description")
	val description: String,
	@SerializedName("previewVideo")
	val previewVideo: VideoDetails?,
	@SerializedName("previewVideoType")
	val previewVideoType: String,
	@SerializedName("imageId")
	val image: Image?,
	@SerializedName("fileId")
	val fileId: FileId?,
	@SerializedName("watchTime")
	val watchTime: Double = 0.0,
	@SerializedName("isBookmarked")
	val isBookmarked: Boolean = false,
	@SerializedName("isBatchDoubtEnabled")
	val isBatchDoubtEnabled: Boolean = false,
	@SerializedName("subjectId")
	val subjectId: String?,
	@SerializedName("dppId")
	val dppId: String?,
	@SerializedName("topicId")
	val topicId: String?
)
