/*
 * Reads and writes the disclosureBody string of an AutomaticRenewalTermsRealm, with FIELD_NAME
 * holding that property's name.
 */
package com.dormevel.app.data.account.dto

internal object DisclosureBodyProperty {
    const val FIELD_NAME = "disclosureBody"
    fun get(`obj`: AutomaticRenewalTermsRealm): String {
        return obj.disclosureBody
    }

    fun set(`obj`: AutomaticRenewalTermsRealm, value: String) {
        obj.disclosureBody = value
    }
}
