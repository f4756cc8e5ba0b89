/*
 * Turns an index into a call of itemContent with that index and the list element there.
 */
package com.dormevel.app.screens.benefits.categories

internal class IndexedItemContentAdapter(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return itemContent(index, items[index])
    }
}
