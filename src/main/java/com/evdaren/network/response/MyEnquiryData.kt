/*
 * Holds one enquiry record that Gson reads from JSON, where each SerializedName key matches its
 * property name, including "_id".
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field, including enquiryStatus, enquiryType and createdAt, is kept as raw string text.
 */
data class MyEnquiryData(
    @SerializedName("_id") val _id: String,
    @SerializedName("enquiryStatus") val enquiryStatus: String,
    @SerializedName("enquiryType") val enquiryType: String,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("message") val message: String,
    @SerializedName("createdAt") val createdAt: String
)
