/*
 * Gson-read paging counts; Parcelize generates Parcelable code, letting instances pass through
 * Bundles and Intents.
 */
package com.evdaren.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Paginate(
  @SerializedName("limit")
  val limit: Int,
  @SerializedName("totalCount")
  val totalCount: Int
) : Parcelable
