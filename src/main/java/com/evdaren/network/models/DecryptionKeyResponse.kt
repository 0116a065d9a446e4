/*
 * Gson response model pairing a success value, typed String rather than Boolean, with a nested
 * Data object.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class DecryptionKeyResponse(
    @SerializedName("success")
    val success: String,
    @SerializedName("data")
    val data: Data
)
