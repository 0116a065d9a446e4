/*
 * Gson fills this from a reply that holds a success flag, a MyEnquiryData list and an error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class MyEnquiryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<MyEnquiryData>,
    @SerializedName("error") val error: Error
)
