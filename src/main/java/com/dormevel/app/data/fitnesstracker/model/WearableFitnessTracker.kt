/*
 * Holds a wearable fitness tracker's display and connection data; every field is nullable and
 * defaults to null.
 */
package com.dormevel.app.data.fitnesstracker.model

data class WearableFitnessTracker(
  val type: String? = null,
  val connected: Boolean? = null,
  val logoUrl: String? = null,
  val displayName: String? = null,
  val tagline: String? = null,
  val disconnectUrl: String? = null,
  val connectUrl: String? = null,
)
