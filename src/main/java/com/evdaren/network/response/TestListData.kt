/*
 * Holds one test entry as Gson reads it from the server's JSON, with each property bound to its
 * JSON key through @SerializedName. Times such as startTime, endTime, minStartTime and
 * maxStartTime stay as raw strings, and nothing here parses them. Most fields are read-only. The
 * two pattern flags, isPurchased and downloadStatus are var, so callers can change them on the
 * parsed object after it arrives. Three of those four vars are nullable Booleans and may be left
 * null.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the
 * mutable ones. So after isPurchased or downloadStatus changes, the entry no longer equals an
 * earlier copy.
 */
data class TestListData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("displayOrder")
    val displayOrder: Float,
    @SerializedName("maxDuration")
    val maxDuration: Int,
    @SerializedName("language")
    val language: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("isAvailableFromPoints")
    val isAvailableFromPoints: Boolean,
    @SerializedName("availableFor")
    val availableFor: List<String>,
    @SerializedName("isSubjective")
    val isSubjective: Boolean,
    @SerializedName("isSpecial")
    val isSpecial: Boolean,
    @SerializedName("enableNewJeeTestPatter")
    var enableNewJeeTestPatter: Boolean?,
    @SerializedName("enableNewNeetTestPatter")
    var enableNewNeetTestPatter: Boolean?,
    @SerializedName("isResultScheduleDone")
    val isResultScheduleDone: Boolean,
    @SerializedName("totalQuestions")
    val totalQuestions: Int,
    @SerializedName("totalMarks")
    val totalMarks: Int,
    @SerializedName("difficultyLevel")
    val difficultyLevel: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("name")
    val name: String,

    @SerializedName("categoryId")
    val categoryId: String,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("programId")
    val programId: String,
    @SerializedName("maxStartTime")
    val maxStartTime: String,
    @SerializedName("minStartTime")
    val minStartTime: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("solutions")
    val solutions: List<Solution>,
    @SerializedName("isPurchased")
    var isPurchased: Boolean?,
    @SerializedName("downloadStatus")
    var downloadStatus: String

)
