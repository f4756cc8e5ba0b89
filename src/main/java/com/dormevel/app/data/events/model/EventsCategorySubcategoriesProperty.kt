/*
 * Gives the subcategories list of EventsCategoryRealm as a mutable property reference; because the
 * elements are themselves EventsCategoryRealm, categories can nest to any depth.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EventsCategorySubcategoriesProperty : MutablePropertyReference1Impl(
    EventsCategoryRealm::class.java,
    "subcategories",
    "getSubcategories()Lio/realm/kotlin/types/RealmList;",
    0
) {
    public override fun get(receiver: Any?): Any? = (receiver as EventsCategoryRealm).subcategories

    /**
     * Only the RealmList type is checked at runtime; a list holding other element types passes
     * this cast.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as EventsCategoryRealm).subcategories = `value` as RealmList<EventsCategoryRealm>
    }
}
