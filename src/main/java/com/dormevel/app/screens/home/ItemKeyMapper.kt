/*
 * Maps a list index to a key by applying function to that element.
 */
package com.dormevel.app.screens.home

internal class ItemKeyMapper(
    private val function: (Any?) -> Any?,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = function(list[index])
}
