/*
 * Holds an author's name, description and a display_picture Image list that may be null.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Author(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("display_picture")
    val display_picture: List<Image>?
)
