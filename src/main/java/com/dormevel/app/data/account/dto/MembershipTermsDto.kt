/*
 * Decoded membership terms payload; every property defaults to null, so missing JSON keys still
 * decode.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class MembershipTermsDto(
    val bundleId: Int? = null,
    val offerId: Int? = null,
    val aaiReturnCode: String? = null,
    val aaiTransactionId: String? = null,
    val domestic: List<TermDto?>? = null,
    val international: List<TermDto?>? = null,
    val keycode: String? = null,
)
