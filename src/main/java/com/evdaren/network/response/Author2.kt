/*
 * Holds an author's name and description only, without display pictures.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Author2(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
