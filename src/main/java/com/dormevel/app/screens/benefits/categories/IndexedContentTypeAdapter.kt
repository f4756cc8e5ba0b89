package com.dormevel.app.screens.benefits.categories

/**
 * An index outside items still throws, since the lookup runs first.
 */
internal class IndexedContentTypeAdapter(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is only looked up; every item has a null content type.
        items[index]
        return null
    }
}
