/*
 * Property reference object for the categoryTags list on NextBestExperienceEventRealm, shared
 * through INSTANCE so reflective readers and writers can reach that field without creating a new
 * reference object each time.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

class CategoryTagsProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "categoryTags",
    "getCategoryTags()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).categoryTags
    /**
     * The cast checks only that value is a RealmList, because the String element type is erased,
     * so a list with other elements would pass here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).categoryTags = value as RealmList<String>
    }

    companion object {
        @JvmField
        val INSTANCE = CategoryTagsProperty()
    }
}
