/*
 * Carries an enrollment update request as one serializable value object, with every field
 * optional.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so callers can set any subset; with default settings,
 * kotlinx.serialization leaves out properties still equal to their default when encoding.
 */
@Serializable
data class EnrollUpdateRequestDto(
    val accountId: Long? = null,
    val purchaseToken: String? = null,
    val emailAddress: String? = null,
    val bundleCatCD: Int? = null,
    val bundleId: Int? = null,
    val offerId: Int? = null,
    val tmpGoogleTranId: String? = null,
    val personId: String? = null,
    val autoRenewal: Boolean? = null,
    val optionId: Int? = null,
    val googleTranId: String? = null,
    val paidAmount: Int? = null,
    val productId: String? = null,
)
