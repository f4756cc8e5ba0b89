/*
 * Pairs one search hit's raw data with its URI, both optional.
 */
package com.dormevel.app.data.benefits.model

data class BenefitSearchItem(
    val raw: Raw? = null,
    val uri: String? = null
)
