/*
 * Holds one program record decoded from a JSON response, with each property bound to its wire key
 * by Gson's SerializedName, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key class maps to userClass because class is a reserved word in Kotlin; createdAt and
 * updatedAt stay raw strings with no date parsing, and imageId and previewVideo are the only
 * nullable properties, while previewVideoUrl is not.
 */
data class ProgramData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("exam")
    val exam: List<String>,
    @SerializedName("price")
    val price: Int,
    @SerializedName("isQuestionBank")
    val isQuestionBank: Boolean,
    @SerializedName("totalSubjects")
    val totalSubjects: Int,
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
    @SerializedName("name")
    val name: String,
    @SerializedName("class")
    val userClass: String,
    @SerializedName("organizationId")
    val organizationId: String,
    @SerializedName("board")
    val board: String,
    @SerializedName("shortDescription")
    val shortDescription: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("imageId")
    val imageId: String?,
    @SerializedName("previewVideo")
    val previewVideo: String?,
    @SerializedName("previewVideoUrl")
    val previewVideoUrl: String,
    @SerializedName("isPurchased")
    val isPurchased: Boolean
)
