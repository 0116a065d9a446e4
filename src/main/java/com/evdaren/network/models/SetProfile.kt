package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

/**
 * Body of set-profile: the name the user entered and the profile detail.
 */
data class SetProfile(
    @SerializedName("name") val name: String,
    @SerializedName("detail") val detail: String
)
