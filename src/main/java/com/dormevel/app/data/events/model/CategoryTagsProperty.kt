/*
 * Wraps the EventRealm::categoryTags list reference, so get, set and property metadata all
 * delegate to it.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

class CategoryTagsProperty :
    KMutableProperty1<EventRealm, RealmList<String>> by EventRealm::categoryTags {
    companion object {
        @JvmField
        val instance = CategoryTagsProperty()
    }
}
