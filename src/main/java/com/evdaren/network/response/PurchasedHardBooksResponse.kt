/*
 * Gson maps the hard-copy purchase list envelope here, with the same keys as the purchased-books
 * response.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Its paging field is read as Paginate2, not Paginate.
 */
data class PurchasedHardBooksResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("data")
    val data: List<PurchasedHardBooksData>,
    @SerializedName("paginate")
    val paginate: Paginate2,
    @SerializedName("error")
    val error: Error
)
