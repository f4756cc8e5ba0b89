package com.dormevel.app.screens.benefits.search

import com.dormevel.app.data.benefits.OfferUi

// Maps a lazy list index to the value computed for the item at that index.
internal class SearchResultKeyByIndex(
    private val function: (OfferUi) -> Any?,
    private val list: List<OfferUi>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside list.
     */
    override fun invoke(index: Int): Any? = function(list[index])
}
