package com.dormevel.app.screens.benefits.viewAll

/** Maps an index to the key function's result for that index and its item. */
class ItemsIndexedContentAdapter(
    val content: (Int, Any?) -> Any?,
    val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * An index outside items throws IndexOutOfBoundsException before content is called.
     */
    override fun invoke(index: Int): Any? = content(index, items[index])
}
