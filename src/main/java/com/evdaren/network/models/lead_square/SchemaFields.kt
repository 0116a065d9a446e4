package com.evdaren.network.models.lead_square

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a simple key-value field inside "Fields" array of Field.
 */
data class SchemaFields(
    @SerializedName("SchemaName")
    val schemaName: String,

    @SerializedName("Value")
    val value: String
)
