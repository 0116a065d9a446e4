/*
 * Holds a Gson-parsed reply envelope with a success flag, a list of PreferenceData entries and an
 * Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class PreferenceResponse(
        @SerializedName("success")
        val success : Boolean,
        @SerializedName("data")
        val `data` : List<PreferenceData>,
        @SerializedName("error")
        val error : Error
)
