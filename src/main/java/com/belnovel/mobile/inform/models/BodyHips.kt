/*
 * Describes one hips measurement in centimetres as a Gson-mapped, Java-serializable value. The
 * enums restrict type and unit to one tag each. The hand-written equals and hashCode compare the
 * same fields in the same order, which keeps hashing consistent with equality.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Health data model for hips section
 * Unit: cm
 */
data class BodyHips (

  @SerializedName("type")
  val type : BodyHips.Type,

  @SerializedName("origin")
  val origin : Origin,

  @SerializedName("unit")
  val unit : BodyHips.Unit,

  @SerializedName("value")
  val value : BigDecimal
) : Serializable {



  companion object {

    private const val serialVersionUID : Long = 123
  }

  /**
   * Available Units for BodyHips
   */
  enum class Unit(val value: String) {
    /**
     * Gson writes and reads this constant as the annotated string rather than its Kotlin name Cm.
     */
    @SerializedName("cm")
    Cm("cm")
  }

  /**
   * Available Types for BodyHips
   */
  enum class Type(val value: String) {
    @SerializedName("body_hips")
    BodyHips("body_hips")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BodyHips) return false

    if (type != other.type) return false
    if (origin != other.origin) return false
    if (unit != other.unit) return false
    if (value != other.value) return false

    return true
  }

  /**
   * Folds the fields left to right. For field hashes a, b, c and d the result is
   * ((a*31+b)*31+c)*31+d, wrapping silently on Int overflow.
   */
  override fun hashCode(): Int {
    var hashCode = type.hashCode() * 31
    hashCode = (hashCode + origin.hashCode()) * 31
    hashCode = (hashCode + unit.hashCode()) * 31
    return hashCode + value.hashCode()
  }


}
