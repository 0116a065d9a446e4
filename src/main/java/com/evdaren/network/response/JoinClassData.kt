/*
 * Class id plus its blocked member id strings, carried inside JoinClassResponse.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class JoinClassData(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("blockedMembers")
    val blockedMembers: List<String>,
)
