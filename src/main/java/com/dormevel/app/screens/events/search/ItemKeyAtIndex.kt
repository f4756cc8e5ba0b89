/*
 * Maps a list index to the selector's value for the item there.
 */
package com.dormevel.app.screens.events.search

class ItemKeyAtIndex(
    val selector: (Any?) -> Any?,
    val items: List<Any?>?
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return selector(items!![index])
    }
}
