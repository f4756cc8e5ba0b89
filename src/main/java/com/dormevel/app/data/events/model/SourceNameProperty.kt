/*
 * Wraps EventRealm::sourceName, a nullable String, and delegates every property call to it.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

class SourceNameProperty :
    KMutableProperty1<EventRealm, String?> by EventRealm::sourceName {
    companion object {
        @JvmField
        val instance = SourceNameProperty()
    }
}
