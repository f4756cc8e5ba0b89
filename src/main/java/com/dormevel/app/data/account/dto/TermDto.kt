/*
 * Holds one term option's pricing, savings and text fields, so kotlinx.serialization can decode it
 * from JSON and encode it back.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a missing key decodes to null instead of
 * failing, and callers must null-check each field.
 */
@Serializable
data class TermDto(
    val baseTermValue: Int? = null,
    val subscriptionBaseTerm: Int? = null,
    val category: String? = null,
    val description: String? = null,
    val disclaimer: String? = null,
    val discountedValue: Double? = null,
    val option: String? = null,
    val rate: String? = null,
    val savings: String? = null,
    val savingsPercentage: Int? = null,
    val term: Int? = null,
    val termsAndConditions: String? = null,
    val value: Int? = null,
    val bundleCatCD: String? = null,
    val productId: String? = null,
    val minTermValue: Double? = null
)
