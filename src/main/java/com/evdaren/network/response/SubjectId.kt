/*
 * Holds one subject record that Gson parses from a network response, with its display order,
 * price, content counts, status, timestamps and identifiers.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a field to one exact JSON key, so a key absent from the response is not
 * matched to this field. Timestamps and identifiers are kept as raw strings, with no parsing or
 * validation here.
 */
data class SubjectId(
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("isSpecial") val isSpecial: Boolean,
    @SerializedName("price") val price: Int,
    @SerializedName("totalChapters") val totalChapters: Int,
    @SerializedName("totalTopics") val totalTopics: Int,
    @SerializedName("totalConcepts") val totalConcepts: Int,
    @SerializedName("totalFlashCards") val totalFlashCards: Int,
    @SerializedName("totalLectures") val totalLectures: Int,
    @SerializedName("totalExercises") val totalExercises: Int,
    @SerializedName("status") val status: String,
    @SerializedName("_id") val _id: String,
    @SerializedName("programId") val programId: String,
    @SerializedName("name") val name: String,
    @SerializedName("subjectId") val subjectId: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("__v") val __v: Int,
    @SerializedName("imageId") val imageId: String
)
