/*
 * Holds the five optional terms text fields decoded by kotlinx.serialization; any key missing from
 * the input decodes as null.
 */
package com.dormevel.app.data.account.dto

import kotlinx.serialization.Serializable

@Serializable
data class AutomationRenewalTermsDto(
    val termsBody: String? = null,
    val termsTitle: String? = null,
    val checkboxContent: String? = null,
    val disclosureBody: String? = null,
    val esignatureBody: String? = null,
)
