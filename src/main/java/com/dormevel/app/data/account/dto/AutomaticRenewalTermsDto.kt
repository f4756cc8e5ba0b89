/*
 * Holds the automatic-renewal terms texts as a serializable data class that carries these texts
 * into the account domain model.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
data class AutomaticRenewalTermsDto(
    val termsBody: String? = null,
    val termsTitle: String? = null,
    val checkboxContent: String? = null,
    val disclosureBody: String? = null,
    val esignatureBody: String? = null
)
