package com.evdaren.network.models.lead_square

import com.google.gson.annotations.SerializedName

/**
 * Data class representing an entry of the "Fields" array within an activity event.
 * It has a "SchemaName" and a "Value", and may contain a nested array of fields (Fields).
 */
data class Field(
    @SerializedName("Fields")
    val schemaFields: List<SchemaFields>?, // Nullable if no nested fields

    @SerializedName("SchemaName")
    val schemaName: String,

    @SerializedName("Value")
    val value: String
)
