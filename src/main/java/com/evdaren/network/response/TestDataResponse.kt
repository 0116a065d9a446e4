/*
 * Wraps one decoded reply: a success flag, a TestListData payload and an Error.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class TestDataResponse(
    @SerializedName("success") val success : Boolean,
    @SerializedName("data") val data : TestListData,
    @SerializedName("error") val error : Error
)
