/*
 * Holds enrollment request fields as one serializable value, with every field nullable and
 * defaulting to null.
 */
package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

/**
 * Because of these null defaults, callers can build an instance with named arguments for any
 * subset of fields.
 */
@Serializable
data class EnrollNoPaymentRequestDto(
    val address: Address? = null,
    val processId: String? = null,
    val person: Person? = null,
    val bundleCatCd: Int? = null,
    val bundleId: Int? = null,
    val offerId: Int? = null,
    val userAgent: String? = null,
    val autoRenewal: Boolean? = null,
    val optionId: Int? = null,
    val paidAmount: Int? = null,
)
