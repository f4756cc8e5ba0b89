/*
 * Carries a muscle mass reading in kilograms between JSON, via Gson's annotated keys, and Kotlin
 * code. Each nested enum holds exactly one constant, which fixes the type and unit tags. Value
 * equality and the matching hash combine type, origin, unit and value, so duplicate readings
 * collapse in hash-based collections.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Health data model for muscle mass section
 * Unit: kg
 */
data class BodyMuscleMass (


  @SerializedName("type")
  val type : BodyMuscleMass.Type,

  @SerializedName("origin")
  val origin : Origin,

  @SerializedName("unit")
  val unit : BodyMuscleMass.Unit,

  @SerializedName("value")
  val value : BigDecimal
) : Serializable {




  companion object {
    /**
     * Changing this value breaks deserialization of readings that were already serialized with it.
     */
    private const val serialVersionUID : Long = 123

  }

  /**
   * Available Units for BodyMuscleMass
   */
  enum class Unit(val value : String) {
    @SerializedName("kg")
    Kg("kg")
  }

  /**
   * Available Types for BodyMuscleMass
   */
  enum class Type(val value: String) {
    @SerializedName("body_muscle_mass")
    BodyMuscleMass("body_muscle_mass")
  }

  /**
   * Identity short-circuits first, and null or any other class returns false. Fields then compare
   * in declaration order, stopping at the first mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BodyMuscleMass) return false

    if (type != other.type) return false
    if (origin != other.origin) return false
    if (unit != other.unit) return false
    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var hashCode = type.hashCode() * 31
    hashCode = (hashCode + origin.hashCode()) * 31
    hashCode = (hashCode + unit.hashCode()) * 31
    return hashCode + value.hashCode()
  }


}
