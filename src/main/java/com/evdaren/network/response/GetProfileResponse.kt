/*
 * Gson reads this reply into a success flag and one User.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class GetProfileResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: User
)
