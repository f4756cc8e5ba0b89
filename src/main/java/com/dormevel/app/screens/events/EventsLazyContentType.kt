/*
 * Maps a list index to a lazy-list content type by applying the type function to the item at that
 * index.
 */
package com.dormevel.app.screens.events

private class EventsLazyContentType(
    private val typeOf: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeOf(items[index])
}
