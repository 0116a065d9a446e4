/*
 * Pairs a type string with a list of ids under matching JSON keys.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class CartPayload(
    @SerializedName("type") var type: String,
    @SerializedName("typeIds") var typeIds: List<String>
)
