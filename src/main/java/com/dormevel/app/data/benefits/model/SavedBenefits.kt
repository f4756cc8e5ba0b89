/*
 * Carries status and message text, a list of DbrOfferId entries, counts, a duration and limit and
 * offset strings as one value.
 */
package com.dormevel.app.data.benefits.model

/**
 * Every field is nullable and has a default, so it builds with no arguments: the list starts
 * empty, numbers at zero and strings as null.
 */
data class SavedBenefits(
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val dbrOfferIds: List<DbrOfferId>? = listOf(),
    val duration: Double? = 0.0,
    val dbrOfferIdCount: Long? = 0,
    val locationCount: Long? = 0,
    val limit: String? = null,
    val offset: String? = null
)
