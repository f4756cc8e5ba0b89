/*
 * Wraps EventRealm::sourceCategories, a single nullable String, and delegates get and set to it.
 */
package com.dormevel.app.data.events.model

import kotlin.reflect.KMutableProperty1

class SourceCategoriesProperty :
    KMutableProperty1<EventRealm, String?> by EventRealm::sourceCategories {
    companion object {
        @JvmField
        val instance = SourceCategoriesProperty()
    }
}
