/*
 * Pairs a success flag with a Data payload in one immutable record.
 */
package com.evdaren.network.models.jw

data class SignedResponse(
    val data: Data,
    val success: Boolean
)
