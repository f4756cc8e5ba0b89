/*
 * Maps a list index to the selector's result for the item there. items must be non-null.
 */
package com.dormevel.app.screens.events.search

class ItemContentTypeAtIndex(
    val selector: (Any?) -> Any?,
    val items: List<Any?>?
) : Function1<Int, Any?> {
        override fun invoke(index: Int): Any? {
            return selector(items!![index])
        }
    }
