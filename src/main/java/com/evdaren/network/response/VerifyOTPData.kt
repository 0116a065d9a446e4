/*
 * Holds the OTP verification record. Here organization and profileId are plain strings, unlike the
 * nested objects in ValidateData.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class VerifyOTPData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("primaryNumber")
    val primaryNumber: String,
    @SerializedName("organization")
    val organization: String,
    @SerializedName("profileId")
    val profileId: String
)
