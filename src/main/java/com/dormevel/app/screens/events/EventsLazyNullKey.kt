/*
 * Function object that returns null for whatever item it receives.
 */
package com.dormevel.app.screens.events

private class EventsLazyNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
