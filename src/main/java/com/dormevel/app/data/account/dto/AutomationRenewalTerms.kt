/*
 * Holds five optional text fields for renewal terms, each defaulting to null.
 */
package com.dormevel.app.data.account.dto

data class AutomationRenewalTerms(
    val termsBody: String? =null,
    val termsTitle: String?=null,
    val checkboxContent: String?=null,
    val disclosureBody : String?=null,
    val esignatureBody : String?=null,
)
