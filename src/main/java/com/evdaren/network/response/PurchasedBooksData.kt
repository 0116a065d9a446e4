/*
 * Describes one purchased-book entry from a JSON response, nesting Book and PreOrder objects that
 * Gson decodes through their own field mappings.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * expireAt is kept as an unparsed string, and user is a plain string rather than a nested object.
 */
data class PurchasedBooksData(
    @SerializedName("isPurchased")
    val isPurchased: Boolean,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("book")
    val book: Book,
    @SerializedName("preOrder")
    val preOrder: PreOrder,
    @SerializedName("user")
    val user: String,
    @SerializedName("expireAt")
    val expireAt: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int
)
