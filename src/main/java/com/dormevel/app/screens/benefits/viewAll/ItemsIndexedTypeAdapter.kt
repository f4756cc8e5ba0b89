package com.dormevel.app.screens.benefits.viewAll

/** Gives every item the null content type; the item is still looked up. */
class ItemsIndexedTypeAdapter(val items: List<Any?>) : Function1<Int, Any?> {
    /**
     * An out-of-range index throws here too, so both adapters keep the same bounds.
     */
    override fun invoke(index: Int) = items[index].run { null }
}
