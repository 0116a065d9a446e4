package com.evdaren.network.models

import com.evdaren.network.response.SubjectId
import com.google.gson.annotations.SerializedName

/**
 * Removes video bookmark id.
 */
data class UnBookmarkVideoPayload(
    @SerializedName("id") val id: String,
    @SerializedName("subjectId") val subjectId: SubjectId
)
