/*
 * Keeps only a subject's ID and name, either of which may be null.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class SubjectData2(
    @SerializedName("_id") val _id: String?,
    @SerializedName("name") val name: String?
) {

}
