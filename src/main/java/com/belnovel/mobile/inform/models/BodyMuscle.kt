/*
 * Models one muscle percentage reading exchanged as JSON through Gson and storable through Java
 * serialization. The unit enum admits only the percent tag, and the type enum only body_muscle.
 * The overridden equals and hashCode use identical field sets, so two readings equal by value
 * always share a hash.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Health data model for muscle section
 * Unit: %
 */
data class BodyMuscle (

  @SerializedName("type")
  val type : BodyMuscle.Type,

  @SerializedName("origin")
  val origin : Origin,

  @SerializedName("unit")
  val unit : BodyMuscle.Unit,

  @SerializedName("value")
  val value : BigDecimal
) : Serializable {


  companion object {

    private const val serialVersionUID : Long = 123
  }

  /**
   * Available Units for BodyMuscle
   */
  enum class Unit(val value: String) {
    /**
     * The JSON unit must be the string percent, the only unit this enum can hold.
     */
    @SerializedName("percent")
    Percent("percent")
  }

  /**
   * Available Types for BodyMuscle
   */
  enum class Type(val value: String) {
    @SerializedName("body_muscle")
    BodyMuscle("body_muscle")
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BodyMuscle) return false

    if (type != other.type) return false
    if (origin != other.origin) return false
    if (unit != other.unit) return false
    if (value != other.value) return false

    return true
  }

  /**
   * BigDecimal hashes include scale, so 25.0 and 25.00 hash differently, matching equals treating
   * them as unequal.
   */
  override fun hashCode(): Int {
    var hashCode = type.hashCode() * 31
    hashCode = (hashCode + origin.hashCode()) * 31
    hashCode = (hashCode + unit.hashCode()) * 31
    return hashCode + value.hashCode()
  }


}
