/*
 * Maps AutomationRenewalTerms to and from its Realm record, copying the five text fields by name
 * in both directions.
 */
package com.dormevel.app.data.account.dto

/**
 * No id is passed, so each call creates a record whose key comes from the default getUniqueId
 * call.
 */
fun AutomationRenewalTerms.toRealm(): AutomationRenewalTermsRealm {
    return AutomationRenewalTermsRealm(
        termsBody = termsBody,
        termsTitle = termsTitle,
        checkboxContent = checkboxContent,
        disclosureBody = disclosureBody,
        esignatureBody = esignatureBody
    )
}

/**
 * The record's id is dropped here, so passing the result back through toRealm gives a record with
 * a newly generated key.
 */
fun AutomationRenewalTermsRealm.fromRealm(): AutomationRenewalTerms {
    return AutomationRenewalTerms(
        termsBody = termsBody,
        termsTitle = termsTitle,
        checkboxContent = checkboxContent,
        disclosureBody = disclosureBody,
        esignatureBody = esignatureBody
    )
}
