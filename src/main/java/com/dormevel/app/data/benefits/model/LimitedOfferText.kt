/*
 * Three offer-text cases: none, limited time, or limited time with a day count.
 */
package com.dormevel.app.data.benefits.model

sealed class LimitedOfferText {
    data object None : LimitedOfferText()
    data object LimitedTime : LimitedOfferText()
    data class LimitedTimeWithDays(val days: Int) : LimitedOfferText()
}
