/*
 * Converts automatic-renewal terms between the stored form and the domain form, one field at a
 * time, with the same five text fields on both sides.
 */
@file:JvmName("AutomaticRenewalTermsRealmKt")

package com.dormevel.app.data.account.dto

fun AutomaticRenewalTermsRealm.fromRealm(): AutomaticRenewalTerms {
    return AutomaticRenewalTerms(
        termsBody = termsBody,
        termsTitle = termsTitle,
        checkboxContent = checkboxContent,
        disclosureBody = disclosureBody,
        esignatureBody = esignatureBody
    )
}

/**
 * Any null field is stored as an empty string, and fromRealm copies it back unchanged, so a null
 * does not survive a round trip.
 */
fun AutomaticRenewalTerms.toRealm(): AutomaticRenewalTermsRealm {
    return AutomaticRenewalTermsRealm(
        termsBody = termsBody.orEmpty(),
        termsTitle = termsTitle.orEmpty(),
        checkboxContent = checkboxContent.orEmpty(),
        disclosureBody = disclosureBody.orEmpty(),
        esignatureBody = esignatureBody.orEmpty()
    )
}
