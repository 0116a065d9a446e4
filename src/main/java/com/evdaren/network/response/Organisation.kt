/*
 * Holds one organisation record that Gson decodes from JSON; each SerializedName binds a property
 * to its JSON key, including _id and __v, so renaming a property leaves the wire format unchanged.
 */
package com.evdaren.network.response

import com.google.gson.annotations.SerializedName

data class Organisation(
  @SerializedName("status")
  val status: String,
  @SerializedName("usersCount")
  val usersCount: Int,
  @SerializedName("_id")
  val _id: String,
  @SerializedName("name")
  val name: String,
  @SerializedName("website")
  val website: String,
  @SerializedName("createdAt")
  val createdAt: String,
  @SerializedName("updatedAt")
  val updatedAt: String,
  @SerializedName("enrolmentType")
  val enrolmentType: String,
  @SerializedName("primaryContact")
  val primaryContact: String,
  @SerializedName("__v")
  val __v: Int
)
