/*
 * Holds the text parts of automatic renewal terms and reports whether any required part is absent.
 */
package com.dormevel.app.data.account.dto

data class AutomaticRenewalTerms(
    val termsBody: String? = null,
    val termsTitle: String? = null,
    val checkboxContent: String? = null,
    val disclosureBody: String? = null,
    val esignatureBody: String? = null
) {
    /**
     * True if any of the five fields is null or empty; for example, a blank disclosureBody alone
     * still returns true.
     */
    fun areTermsMissing(): Boolean {
        return termsBody.isNullOrEmpty()
                || termsTitle.isNullOrEmpty()
                || checkboxContent.isNullOrEmpty()
                || esignatureBody.isNullOrEmpty()
                || disclosureBody.isNullOrEmpty()
    }
}
