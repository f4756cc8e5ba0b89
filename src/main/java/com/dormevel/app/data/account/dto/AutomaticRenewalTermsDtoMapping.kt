/*
 * Maps the renewal-terms DTO to the AutomaticRenewalTerms domain model; JvmName fixes the
 * Java-facing class name that holds this top-level function.
 */
@file:JvmName("AutomaticRenewalTermsDtoKt")

package com.dormevel.app.data.account.dto

/**
 * Each of the five fields is copied by name, and nulls pass through unchanged without defaults or
 * checks.
 */
fun AutomaticRenewalTermsDto.toDomainModel() = AutomaticRenewalTerms(
    termsBody = termsBody,
    termsTitle = termsTitle,
    checkboxContent = checkboxContent,
    disclosureBody = disclosureBody,
    esignatureBody = esignatureBody
)
