/*
 * Wraps an app-version reply as a success flag, its AppVersionData and an error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class AppVersionResponse (
    @SerializedName("success") var success: Boolean,
    @SerializedName("data") var data: AppVersionData,
    @SerializedName("error") var error: Error
)
