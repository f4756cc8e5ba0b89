/*
 * Pairs each offer type with a text value, e.g. LTMO with "Limited Time Offer".
 */
package com.dormevel.app.screens.benefits

enum class BenefitsOfferType(val value: String) {
    LTMO("Limited Time Offer"),
    EVER_GREEN("EverGreen")
}
