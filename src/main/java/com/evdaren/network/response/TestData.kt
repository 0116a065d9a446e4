/*
 * Holds one test as Gson decodes it from JSON: each constructor property is filled from the JSON
 * key named in its @SerializedName annotation, so renaming a Kotlin property leaves parsing
 * unchanged, while editing an annotation string changes which key is read. Start, end, creation
 * and update times all stay raw strings and are not parsed here.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only downloadStatus is a var, so it can be changed after decoding. Data class equals and
 * hashCode cover every constructor property, so changing it also changes the object's hash, which
 * matters while an instance sits in a hashed set or serves as a map key.
 */
data class TestData(
    @SerializedName("_id") val _id : String,
    @SerializedName("type") val type : String,
    @SerializedName("displayOrder") val displayOrder : Float,
    @SerializedName("maxDuration") val maxDuration : Int,
    @SerializedName("language") val language : String,
    @SerializedName("price") val price : Float,

    @SerializedName("isAvailableFromPoints") val isAvailableFromPoints : Boolean,
    @SerializedName("availableFor") val availableFor : List<String>,
    @SerializedName("isSubjective") val isSubjective : Boolean,

    @SerializedName("isSpecial") val isSpecial : Boolean,
    @SerializedName("enableNewJeeTestPatter") val enableNewJeeTestPatter : Boolean,
    @SerializedName("isResultScheduleDone") val isResultScheduleDone : Boolean,
    @SerializedName("totalQuestions") val totalQuestions : Int,
    @SerializedName("totalMarks") val totalMarks : Int,
    @SerializedName("difficultyLevel") val difficultyLevel : Int,
    @SerializedName("status") val status : String,
    @SerializedName("name") val name : String,
    @SerializedName("categoryId") val categoryId : String,
    @SerializedName("startTime") val startTime : String,
    @SerializedName("endTime") val endTime : String,
    @SerializedName("programId") val programId : String,
    @SerializedName("maxStartTime") val maxStartTime : String,
    @SerializedName("minStartTime") val minStartTime : String,
    @SerializedName("createdAt") val createdAt : String,
    @SerializedName("updatedAt") val updatedAt : String,
    @SerializedName("solutions") val solutions : List<Solution>,
    @SerializedName("isPurchased") val isPurchased : Boolean,
    @SerializedName("downloadStatus") var downloadStatus: String,
    @SerializedName("generalInstructions") val generalInstructions : String,
    @SerializedName("testInstructions") val testInstructions : String

)
