/*
 * Maps three capitalised JSON keys, ContactNo, EmailAddress and Location, onto string properties
 * of the same names.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("ContactNo")
    val ContactNo: String,
    @SerializedName("EmailAddress")
    val EmailAddress: String,
    @SerializedName("Location")
    val Location: String
)
