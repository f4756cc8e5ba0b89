/*
 * Holds one height reading in metres that Gson maps to and from JSON by the annotated keys, and
 * that Java serialization can also store. The nested enums each allow a single tag for type and
 * unit. The equals and hashCode methods both cover the same four fields, so equal readings hash
 * alike in sets and maps.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Health data model for height section
 * Unit: m
 */
data class BodyHeight (


  @SerializedName("type")
  val type : BodyHeight.Type,

  @SerializedName("origin")
  val origin : Origin,

  @SerializedName("unit")
  val unit : BodyHeight.Unit,

  @SerializedName("value")
  val value : BigDecimal
) : Serializable {




  companion object {
    /**
     * Java serialization checks this stream version on read, so changing it makes earlier
     * serialized readings fail to load.
     */
    private const val serialVersionUID : Long = 123

  }

  /**
   * Available Units for BodyHeight
   */
  enum class Unit(val value : String) {
    @SerializedName("m")
    M("m")
  }

  /**
   * Available Types for BodyHeight
   */
  enum class Type(val value: String) {
    @SerializedName("body_height")
    BodyHeight("body_height")
  }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BodyHeight) return false

    if (type != other.type) return false
    if (origin != other.origin) return false
    if (unit != other.unit) return false
    // BigDecimal equality includes scale, so 1.80 and 1.8 count as different readings here.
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
