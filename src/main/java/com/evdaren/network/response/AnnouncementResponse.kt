/*
 * Gson envelope that pairs a success flag with a list of AnnouncementData and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class AnnouncementResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<AnnouncementData>,
    @SerializedName("error") val error: Error,
)
