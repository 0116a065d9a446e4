/*
 * Holds a latitude and longitude as doubles, with no annotations renaming JSON keys.
 */
package com.evdaren.network.response.prep.location

data class DisplayLatLng(
    val lat: Double,
    val lng: Double
)
