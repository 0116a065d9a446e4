/*
 * An order's details: its name, plus an optional book and an optional pre-order.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class OrderDetailsResponse(
    @SerializedName("name") val name: String,
    @SerializedName("book") val book: Book?,
    @SerializedName("preOrder") val preOrder: PreOrder?
)
