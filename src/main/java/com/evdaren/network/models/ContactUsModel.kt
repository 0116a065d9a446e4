/*
 * Holds five read-only contact strings whose JSON keys start with capitals, so Gson relies on the
 * exact keys given in each annotation.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class ContactUsModel (
    @SerializedName("ContactNo")
    val ContactNo: String,
    @SerializedName("EmailAddress")
    val EmailAddress: String,
    @SerializedName("Instagram")
    val Instagram: String,
    @SerializedName("Facebook")
    val Facebook: String,
    @SerializedName("Youtube")
    val Youtube: String
)
