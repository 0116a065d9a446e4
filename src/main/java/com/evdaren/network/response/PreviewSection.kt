/*
 * Maps one test section for preview, with its display order, owning test and subject ids,
 * timestamps kept as strings, and its PreviewQuestions.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds the JSON keys _id and __v to same-named properties, and displayOrder
 * arrives as an Int ready for sorting.
 */
data class PreviewSection
(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("testId")
    val testId: String,
    @SerializedName("subjectId")
    val subjectId: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("questions")
    val questions: List<PreviewQuestions>
)
