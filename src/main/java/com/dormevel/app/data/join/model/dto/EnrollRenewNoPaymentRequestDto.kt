/*
 * Defines a serializable data holder of optional account, bundle, offer and renewal values, each
 * defaulting to null so callers can fill any subset.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

/**
 * Properties left at their null default are only written out if the Json instance enables
 * encodeDefaults.
 */
@Serializable
data class EnrollRenewNoPaymentRequestDto(
    val accountId: Long? = null,
    val emailAddress: String? = null,
    val processId: String? = null,
    val bundleCatCd: Int? = null,
    val bundleId: Int? = null,
    val offerId: Int? = null,
    val personId: String? = null,
    val autoRenewal: Boolean? = null,
    val optionId: Int? = null,
    val userAgent: String? = null,
    val paidAmount: Int? = null,
)
