/*
 * Mirrors a JSON object using snake_case property names that match its keys, with nested metadata
 * and relationships.
 */
package com.evdaren.network.models.jw

data class JwResponse(
    val created: String,
    val id: String,
    val last_modified: String,
    val metadata: Metadata,
    val playlist_type: String,
    val relationships: Relationships,
    val schema: Any,
    val type: String
)
