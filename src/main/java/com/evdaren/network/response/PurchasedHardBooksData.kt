/*
 * Gson fills this from one hard-copy purchase order record in JSON, with nested user, address,
 * order lines and response objects.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Prices are read as Float, and all the timestamps stay raw strings with no date parsing. Gson
 * sets fields by reflection, so a key missing from the JSON can leave a non-null property holding
 * null.
 */
data class PurchasedHardBooksData(
    @SerializedName("isPurchased")
    val isPurchased: Boolean,
    @SerializedName("_id")
    val _id: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("AWBNumber")
    val AWBNumber: String,
    @SerializedName("user")
    val user: User,
    @SerializedName("status")
    val status: String,
    @SerializedName("orderDetails")
    val orderDetails: List<OrderDetailsResponse>,
    @SerializedName("address")
    val address: Address,
    @SerializedName("expireAt")
    val expireAt: String,
    @SerializedName("created")
    val created: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("response")
    val response: OrderResponse,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("__v")
    val __v: Int
)
