/*
 * Converts membership terms and their domestic and international term lists between the Realm
 * storage form and the plain model, in both directions. Going to Realm, missing text becomes an
 * empty string and missing lists become empty lists, so a round trip returns empties, not nulls.
 */
package com.dormevel.app.data.account.dto

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

/**
 * Nested lists are converted one element at a time, and a null list on the Realm side stays null
 * here.
 */
fun MembershipTermsRealm.fromRealm(): MembershipTerms = MembershipTerms(
    bundleId = bundleId,
    offerId = offerId,
    aaiReturnCode = aaiReturnCode,
    aaiTransactionId = aaiTransactionId,
    domestic = domestic?.map { it.fromRealm() }?.toRealmList(),
    errors = errors,
    international = international?.map { it.fromRealm() }?.toRealmList(),
    keycode = keycode
)


/**
 * mapNotNull drops null entries, so a domestic list of [a, null, b] is stored as two terms.
 */
fun MembershipTerms.toRealm(): MembershipTermsRealm = MembershipTermsRealm(
    bundleId = bundleId,
    offerId = offerId,
    aaiReturnCode = aaiReturnCode ?: "",
    aaiTransactionId = aaiTransactionId ?: "",
    domestic = domestic?.mapNotNull { term -> term?.toRealm() }?.toRealmList() ?: realmListOf(),
    errors = errors ?: "",
    international = international?.mapNotNull { term -> term?.toRealm() }?.toRealmList() ?: realmListOf(),
    keycode = keycode ?: ""
)

fun TermRealm.fromRealm(): Term = Term(
    baseTermValue = baseTermValue,
    category = category,
    description = description,
    disclaimer = disclaimer,
    discountedValue = discountedValue,
    option = option,
    rate = rate,
    savings = savings,
    savingsPercentage = savingsPercentage,
    term = term,
    termsAndConditions = termsAndConditions,
    value = value,
    bundleCatCD = bundleCatCD,
    productId = productId
)

/**
 * Only the string fields get an empty-string default; baseTermValue, discountedValue,
 * savingsPercentage, term and value pass through unchanged.
 */
fun Term.toRealm(): TermRealm = TermRealm(
    baseTermValue = baseTermValue,
    category = category ?: "",
    description = description ?: "",
    disclaimer = disclaimer ?: "",
    discountedValue = discountedValue,
    option = option ?: "",
    rate = rate ?: "",
    savings = savings ?: "",
    savingsPercentage = savingsPercentage,
    term = term,
    termsAndConditions = termsAndConditions ?: "",
    value = value,
    bundleCatCD = bundleCatCD ?: "",
    productId = productId ?: ""
)
