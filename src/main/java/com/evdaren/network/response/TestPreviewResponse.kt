/*
 * Gson fills this envelope from one JSON body: a success flag, the preview data and an error
 * object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestPreviewResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: TestPreviewData,
    @SerializedName("error")
    val error: Error,
)
