/*
 * Gson fills this record of one fee submission from JSON, binding each property to the key in its
 * SerializedName annotation, including underscore keys such as _id and __v.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * amount is parsed as a Float and installmentNumber as an Int, while every date field stays a raw
 * string.
 */
data class BatchFeeData(
    @SerializedName("batches")
    val batches: List<String>,
    @SerializedName("status")
    val status: String,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("batchId")
    val batchId: String,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("submissionDate")
    val submissionDate: String,
    @SerializedName("installmentNumber")
    val installmentNumber: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int,
)
