/*
 * Describes a stored image parsed from JSON, and @Parcelize makes it Parcelable so it can be
 * passed between Android components.
 */
package com.evdaren.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only baseUrl and key are var, each defaulting to an empty string.
 */
@Parcelize
data class Image (
    @SerializedName("_id")
    val _id: String,

    @SerializedName("baseUrl")
    var baseUrl: String = "",

    @SerializedName("name")
    val name: String,

    @SerializedName("key")
    var key: String = "",

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("_v")
    val _v: Int,
): Parcelable
