/*
 * Maps a lazy list index to a key by applying keyOf to that item.
 */
package com.dormevel.app.screens.savedforlater

internal class ItemKeyLookup(
    private val keyOf: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = keyOf(items[index])
}
