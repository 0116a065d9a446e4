/*
 * Gson reads a fee reply whose data may be null, with every property mutable.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class BatchFeeResponse(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("data")
    var data: BatchFeeData?,
    @SerializedName("error")
    var error: Error
)
