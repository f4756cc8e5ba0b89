/*
 * Represents a lean mass reading in kilograms that Gson fills from JSON keys type, origin, unit
 * and value. Single-constant enums pin the accepted type and unit tags. Equality and hashing treat
 * the reading as a value built from all four fields, and the fixed serialVersionUID keeps
 * Java-serialized copies readable.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Health data model for lean mass section
 * Unit: kg
 */
data class BodyLeanMass (


  @SerializedName("type")
  val type : BodyLeanMass.Type,

  @SerializedName("origin")
  val origin : Origin,

  @SerializedName("unit")
  val unit : BodyLeanMass.Unit,

  @SerializedName("value")
  val value : BigDecimal
) : Serializable {


  companion object {
    /**
     * The JVM compares this number when deserializing, and a mismatch rejects the stored object.
     */
    private const val serialVersionUID : Long = 123

  }

  /**
   * Available Units for BodyLeanMass
   */
  enum class Unit(val value: String) {
    @SerializedName("kg")
    Kg("kg")
  }

  /**
   * Available Types for BodyLeanMass
   */
  enum class Type(val value: String) {
    @SerializedName("body_lean_mass")
    BodyLeanMass("body_lean_mass")
  }

  /**
   * Returns true only when type, origin, unit and value all match. The origin check relies on
   * whatever equals Origin defines.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BodyLeanMass) return false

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
