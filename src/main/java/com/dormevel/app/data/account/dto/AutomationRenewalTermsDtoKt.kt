/*
 * Converts the serialized DTO into the AutomationRenewalTerms domain model by copying each of the
 * five text fields by name, nulls included.
 */
package com.dormevel.app.data.account.dto

fun AutomationRenewalTermsDto.toDomainModel(): AutomationRenewalTerms {
    return AutomationRenewalTerms(
        termsBody = termsBody,
        termsTitle = termsTitle,
        checkboxContent = checkboxContent,
        disclosureBody = disclosureBody,
        esignatureBody = esignatureBody
    )
}
