/*
 * Holds one homework entry parsed by Gson, with each property bound to the JSON key in its
 * annotation.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two Boolean flags are var and default to true, so callers can change them after
 * parsing; all other fields stay read-only.
 */
data class HomeWorkIds(
    @SerializedName("isDownClickable")
    var isDownClickable: Boolean = true,
    @SerializedName("isLayoutClickable")
    var isLayoutClickable: Boolean  = true,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("attachmentIds")
    val attachmentIds: List<AttachmentIds>,
    @SerializedName("status")
    val status: String,
    @SerializedName("actions")
    val actions: List<String>,
    @SerializedName("batchSubjectId")
    val batchSubjectId: String,
    @SerializedName("topic")
    val topic: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("submissionDate")
    val submissionDate: String,
)
