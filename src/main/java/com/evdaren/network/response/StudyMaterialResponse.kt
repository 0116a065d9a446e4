/*
 * Gson body of the study material call: success flag, StudyMaterialData items, optional Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class StudyMaterialResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<StudyMaterialData>,
    @SerializedName("error") val error: Error?
)
