/*
 * Holds one exercise record as Gson decodes it from a network JSON response. Each property is
 * bound to the JSON key named in its SerializedName annotation, so renaming a Kotlin property
 * keeps the mapping, while editing an annotation changes which key is read. Times stay as raw
 * strings and collections as string lists, so any parsing or lookup happens wherever the record is
 * consumed.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection without running the constructor, so a key missing from the
 * JSON leaves its property null despite the non-null type, and a value of the wrong JSON type
 * makes the parse throw. As a data class, its equality and copy cover every field, including
 * updatedAt and __v.
 */
data class ExerciseId(
    @SerializedName("type")
    val type: String,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("maxDuration")
    val maxDuration: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("isAvailableFromPoints")
    val isAvailableFromPoints: Boolean,
    @SerializedName("availableFor")
    val availableFor: List<String>,
    @SerializedName("isSubjective")
    val isSubjective: Boolean,
    @SerializedName("isSpecial")
    val isSpecial: Boolean,
    @SerializedName("assignedTeachers")
    val assignedTeachers: List<String>,
    @SerializedName("isResultScheduleDone")
    val isResultScheduleDone: Boolean,
    @SerializedName("totalQuestions")
    val totalQuestions: Int,
    @SerializedName("totalMarks")
    val totalMarks: Int,
    @SerializedName("subjects")
    val subjects: List<String>,
    @SerializedName("chapters")
    val chapters: List<String>,
    @SerializedName("questions")
    val questions: List<String>,
    @SerializedName("difficultyLevel")
    val difficultyLevel: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("generalInstructions")
    val generalInstructions: String,
    @SerializedName("testInstructions")
    val testInstructions: String,
    @SerializedName("programId")
    val programId: String,
    @SerializedName("maxEndTime")
    val maxEndTime: String,
    @SerializedName("maxStartTime")
    val maxStartTime: String,
    @SerializedName("minStartTime")
    val minStartTime: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("solutions")
    val solutions: List<String>,
    @SerializedName("__v")
    val __v: Int,
    @SerializedName("testStatus")
    val testStatus: String,
    @SerializedName("testMappingId")
    val testMappingId: String
)
