/*
 * One SchemaName and Value string pair, listed in LeadSquardBody's Fields.
 */
package com.evdaren.network.models

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("SchemaName")
    var SchemaName: String,
    @SerializedName("Value")
    var Value: String
)
