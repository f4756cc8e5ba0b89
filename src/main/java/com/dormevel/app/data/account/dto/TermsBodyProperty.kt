/*
 * Reads and writes the termsBody string of an AutomaticRenewalTermsRealm, with FIELD_NAME holding
 * that property's name.
 */
package com.dormevel.app.data.account.dto

internal object TermsBodyProperty {
    const val FIELD_NAME = "termsBody"
    fun get(`obj`: AutomaticRenewalTermsRealm): String {
        return obj.termsBody
    }

    fun set(`obj`: AutomaticRenewalTermsRealm, value: String) {
        obj.termsBody = value
    }
}
