/*
 * Reads and writes the checkboxContent string of an AutomaticRenewalTermsRealm, with FIELD_NAME
 * holding that property's name.
 */
package com.dormevel.app.data.account.dto

internal object CheckboxContentProperty {
    const val FIELD_NAME = "checkboxContent"
    fun get(`obj`: AutomaticRenewalTermsRealm): String {
        return obj.checkboxContent
    }

    fun set(`obj`: AutomaticRenewalTermsRealm, value: String) {
        obj.checkboxContent = value
    }
}
