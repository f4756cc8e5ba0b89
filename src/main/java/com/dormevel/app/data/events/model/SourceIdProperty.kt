/*
 * Wraps EventRealm::sourceId, a nullable String, and delegates every property call to it.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

class SourceIdProperty :
    KMutableProperty1<EventRealm, String?> by EventRealm::sourceId {
    companion object {
        @JvmField
        val instance = SourceIdProperty()
    }
}
