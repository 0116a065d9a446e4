/*
 * Holds a latitude and longitude as doubles, the same shape as DisplayLatLng.
 */
package com.evdaren.network.response.prep.location

data class LatLng(
    val lat: Double,
    val lng: Double
)
