/*
 * Holds a contact's name and mobNo, each defaulting to an empty string.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class ReferContactModel(@SerializedName("name") var name : String = "",
@SerializedName("mobNo") var mobNo : String = ""
)
