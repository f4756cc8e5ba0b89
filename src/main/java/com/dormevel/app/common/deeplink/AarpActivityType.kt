/*
 * Sealed set of deep-link targets; NewsDetails carries a url and optional section text.
 */
package com.dormevel.app.common.deeplink

sealed class AarpActivityType {
    data class NewsDetails(val url: String, val newsSectionString: String = "") : AarpActivityType()
}
