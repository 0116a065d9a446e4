/*
 * Like Paginate, but totalCount holds any JSON value or null; RawValue lets Parcelize parcel it
 * untyped.
 */
package com.evdaren.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class Paginate2(
  @SerializedName("limit")
  val limit: Int,
  @SerializedName("totalCount")
  val totalCount: @RawValue Any?
) : Parcelable
