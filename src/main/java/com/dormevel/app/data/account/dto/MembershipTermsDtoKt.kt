/*
 * Maps the membership terms payload to its domain model, handing each term entry to the term
 * mapper below.
 */
@file:JvmName("MembershipTermsDtoKt")

package com.dormevel.app.data.account.dto

fun MembershipTermsDto.toDomainModel(): MembershipTerms {
     // A null domestic or international list stays null, but null entries inside a present list
     // are dropped, so [null, t] maps to a one-item list.
     return MembershipTerms(
        bundleId = this.bundleId,
        offerId = this.offerId,
        aaiReturnCode = this.aaiReturnCode,
        aaiTransactionId = this.aaiTransactionId,
        domestic = this.domestic?.mapNotNull { it?.toDomainModel() },
        international = this.international?.mapNotNull { it?.toDomainModel() },
        keycode = this.keycode,
    )
}

fun TermDto.toDomainModel(): Term {
      // Each field is copied as is, with no defaults or validation.
      return Term(
        baseTermValue = this.baseTermValue,
        subscriptionBaseTerm = this.subscriptionBaseTerm,
        category = this.category,
        description = this.description,
        disclaimer = this.disclaimer,
        discountedValue = this.discountedValue,
        option = this.option,
        rate = this.rate,
        savings = this.savings,
        savingsPercentage = this.savingsPercentage,
        term = this.term,
        termsAndConditions = this.termsAndConditions,
        value = this.value,
        productId = this.productId,
        minTermValue = this.minTermValue
    )
}
