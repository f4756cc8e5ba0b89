/*
 * Holds nearby benefits, where the default null is distinct from an empty list.
 */
package com.dormevel.app.data.benefits.model

import com.dormevel.app.screens.benefits.nearby.NearByBenefit

data class RenbeNoData(
  val renbeNo: List<NearByBenefit>? = null
)
