package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * All four fields are non-null, and value is a BigDecimal, so readings keep exact decimal amounts.
 */
data class Insulin(

  /**
   * Insulin type
  */
  @SerializedName("type") val type: Insulin.Type,

  /**
   * Origin of the data.
  */
  @SerializedName("origin") val origin: Origin,

  /**
   * Insulin units
  */
  @SerializedName("unit") val unit: Insulin.Unit,

  /**
   * Reading value
  */
  @SerializedName("value") val value: BigDecimal

) : Serializable {

  /**
   * Insulin type
   *
   * Values: insulin
   */
  enum class Type(val value: String) {

    /**
     * Insulin
     */
    @SerializedName("insulin") Insulin("insulin");
  } /**
   * Insulin units
   *
   * Values: IU
   */
  enum class Unit(val value: String) {

    /**
     * IU
     */
    @SerializedName("IU") IU("IU");
  } companion object {
     /**
      * Changing this fixed value makes earlier serialized instances fail to deserialize with
      * InvalidClassException.
      */
     private const val serialVersionUID = 123L
   }
}
