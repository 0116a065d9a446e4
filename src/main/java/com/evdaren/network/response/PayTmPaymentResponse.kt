/*
 * Holds a payment gateway's transaction result as Gson reads it from JSON. Each upper-case key is
 * copied into a string field of the same name, with a lower-case "error" object alongside.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts and codes stay as the strings sent. Gson fills fields by reflection, so a key missing
 * from the reply leaves its field null despite the non-null types.
 */
data class PayTmPaymentResponse(
    @SerializedName("BANKNAME")
    val BANKNAME: String,
    @SerializedName("CHECKSUMHASH")
    val CHECKSUMHASH: String,
    @SerializedName("BANKTXNID")
    val BANKTXNID: String,
    @SerializedName("GATEWAYNAME")
    val GATEWAYNAME: String,
    @SerializedName("ORDERID")
    val ORDERID: String,
    @SerializedName("PAYMENTMODE")
    val PAYMENTMODE: String,
    @SerializedName("RESPCODE")
    val RESPCODE: String,
    @SerializedName("RESPMSG")
    val RESPMSG: String,
    @SerializedName("TXNAMOUNT")
    val TXNAMOUNT: String,
    @SerializedName("STATUS")
    val STATUS: String,
    @SerializedName("TXNID")
    val TXNID: String,

    @SerializedName("error")
    val error: Error
)
