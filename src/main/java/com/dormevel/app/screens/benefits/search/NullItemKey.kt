/*
 * Supplies an item-key function that returns null for every offer.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.data.benefits.OfferUi

private fun nullItemKey(value: Any?): Any? = null

internal val lambda_nullItemKey: (OfferUi) -> Any? =
    { item: OfferUi -> nullItemKey(item) }
