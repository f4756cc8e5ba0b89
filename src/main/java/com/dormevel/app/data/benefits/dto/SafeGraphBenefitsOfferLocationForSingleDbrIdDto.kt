/*
 * Wraps decoded location results; a missing key yields null, not empty.
 */
package com.dormevel.app.data.benefits.dto

import kotlinx.serialization.Serializable

@Serializable
data class SafeGraphBenefitsOfferLocationForSingleDbrIdDto(val results: List<SafeGraphBenefitsOfferLocationResultDto>? = null)
