/*
 * Reads and writes the termsTitle string of an AutomaticRenewalTermsRealm, with FIELD_NAME holding
 * that property's name.
 */
package com.dormevel.app.data.account.dto

internal object TermsTitleProperty {
    const val FIELD_NAME = "termsTitle"
    fun get(`obj`: AutomaticRenewalTermsRealm): String {
        return obj.termsTitle
    }

    fun set(`obj`: AutomaticRenewalTermsRealm, value: String) {
        obj.termsTitle = value
    }
}
