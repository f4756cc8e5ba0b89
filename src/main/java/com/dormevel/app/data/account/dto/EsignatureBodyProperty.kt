/*
 * Reads and writes the esignatureBody string of an AutomaticRenewalTermsRealm, with FIELD_NAME
 * holding that property's name.
 */
package com.dormevel.app.data.account.dto

internal object EsignatureBodyProperty {
    const val FIELD_NAME = "esignatureBody"
    fun get(`obj`: AutomaticRenewalTermsRealm): String {
        return obj.esignatureBody
    }

    fun set(`obj`: AutomaticRenewalTermsRealm, value: String) {
        obj.esignatureBody = value
    }
}
