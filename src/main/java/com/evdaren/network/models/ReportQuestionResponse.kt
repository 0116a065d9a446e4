package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * An enquiry ticket, sent as one multipart part per field.
 */
data class ReportQuestionResponse(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("subject") var subject: String,
    @SerializedName("message") val message: String,
    @SerializedName("organizationId") val organizationId: String
)
