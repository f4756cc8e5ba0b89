/*
 * Maps a lazy list index to a content type by applying typeOf to that item.
 */
package com.dormevel.app.screens.savedforlater

internal class ItemTypeLookup(
    private val typeOf: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override operator fun invoke(index: Int): Any? = typeOf(items[index])
}
