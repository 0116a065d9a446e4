package com.evdaren.network.models

import com.evdaren.network.response.ParentDetail
import com.google.gson.annotations.SerializedName

/**
 * Body of the full profile update; the keys are those of UpdateProfileData.
 */
data class UpdateProfilePayload(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("email") val email: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("parentDetail") val parentDetail: ParentDetail,
    @SerializedName("address") val address: Address1,
    @SerializedName("class") val userClass: String,
    @SerializedName("isProfileCompleted") val isProfileCompleted: Boolean
)
