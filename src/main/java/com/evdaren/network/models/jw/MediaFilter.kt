/*
 * Nests one Include object under the property include, holding its match and values.
 */
package com.evdaren.network.models.jw

data class MediaFilter(
    val include: Include
)
