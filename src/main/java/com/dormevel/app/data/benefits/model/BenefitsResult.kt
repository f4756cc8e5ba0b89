/*
 * Benefits result; offers defaults to an empty list yet may be null.
 */
package com.dormevel.app.data.benefits.model

data class BenefitsResult(val offers: List<Offer>? = listOf())
