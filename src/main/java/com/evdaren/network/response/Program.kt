/*
 * Describes one program as Gson reads it from a JSON response, with each property bound to its
 * JSON key by @SerializedName. It carries catalog details such as price, language, exams and
 * status, alongside counts of the program's subjects, chapters, topics, concepts, flash cards,
 * lectures and exercises.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The names _id and _v follow their JSON keys as written. The key class is a Kotlin keyword, so it
 * is held as _class. Only imageId and previewVideo are declared nullable, so a program may lack
 * them, while previewVideoUrl is typed as non-null.
 */
data class Program(
    @SerializedName("_id") val _id: String,
    @SerializedName("language") val language: String,
    @SerializedName("exam") val exam: List<String>,
    @SerializedName("price") val price: Int,
    @SerializedName("isQuestionBank") val isQuestionBank: Boolean,
    @SerializedName("totalSubjects") val totalSubjects: Int,
    @SerializedName("totalChapters") val totalChapters: Int,
    @SerializedName("totalTopics") val totalTopics: Int,
    @SerializedName("totalConcepts") val totalConcepts: Int,
    @SerializedName("totalFlashCards") val totalFlashCards: Int,
    @SerializedName("totalLecture") val totalLecture: Int,
    @SerializedName("totalExercises") val totalExercises: Int,
    @SerializedName("status") val status: String,
    @SerializedName("name") val name: String,
    @SerializedName("class") val _class: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("board") val board: String,
    @SerializedName("shortDescription") val shortDescription: String,
    @SerializedName("description") val description: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("_v") val _v: Int,
    @SerializedName("imageId") val imageId: String?,
    @SerializedName("previewVideo") val previewVideo: String?,
    @SerializedName("previewVideoUrl") val previewVideoUrl: String
)
