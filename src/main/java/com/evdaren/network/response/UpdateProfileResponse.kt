/*
 * Gson fills this update-profile reply: a success flag, the updated profile record and an error
 * object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: UpdateProfileData,

    @SerializedName("error")
    val error: Error
)
