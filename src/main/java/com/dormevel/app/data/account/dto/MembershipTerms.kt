/*
 * Groups optional membership terms: bundle and offer ids, domestic and international Term lists,
 * and text codes, all null by default.
 */
package com.dormevel.app.data.account.dto

data class MembershipTerms(
    val bundleId: Int? = null,
    val offerId: Int? = null,
    val aaiReturnCode: String? = null,
    val aaiTransactionId: String? = null,
    val domestic: List<Term>? = null,
    val errors: String? = null,
    val international: List<Term>? = null,
    val keycode: String? = null,
)
