/*
 * Gson envelope for a category list reply: a success flag, the list of TestCategoryData entries,
 * and an Error object.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestCategoryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<com.evdaren.network.response.TestCategoryData>,
    @SerializedName("error") val error: com.evdaren.network.response.Error
)
