/*
 * Pairs each second-level search origin with its fixed string value.
 */
package com.dormevel.app.data.searchanalytics.dto

enum class OriginLevel2(val value: String) {
    GLOBAL_SEARCH("GlobalSearch"),
    BENEFIT_OFFERS("BenefitOffers"),
    ARTICLES("Articles"),
    EVENTS("Events"),
    PUBLICATIONS("Publications")
}
