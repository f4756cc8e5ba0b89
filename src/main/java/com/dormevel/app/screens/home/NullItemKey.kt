/*
 * Key function that returns null for every item it receives.
 */
package com.dormevel.app.screens.home

internal object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
