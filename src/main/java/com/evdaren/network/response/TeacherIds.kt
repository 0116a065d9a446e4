/*
 * Gson-decoded teacher record with a nested image object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * subjectName is a var, so it can be reassigned after decoding, unlike the other fields.
 */
data class TeacherIds(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("imageId")
    val imageId: Image,
    @SerializedName("subjectName")
    var subjectName: String
)
