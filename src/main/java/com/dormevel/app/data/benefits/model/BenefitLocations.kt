/*
 * Holds an optional list of benefit location results, which defaults to null rather than empty.
 */
package com.dormevel.app.data.benefits.model

data class BenefitLocations(
    val results: List<BenefitLocationsResult>? = null,
)
