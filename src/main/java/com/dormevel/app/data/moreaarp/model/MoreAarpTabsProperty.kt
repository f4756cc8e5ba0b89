/*
 * Reads and replaces the VariantsRealm.moreAarpTabs list through a mutable property reference,
 * casting the receiver to VariantsRealm.
 */
package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object MoreAarpTabsProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "moreAarpTabs", "getMoreAarpTabs()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).moreAarpTabs

    /**
     * Only the RealmList type is checked here; the MoreAarpTabRealm element type is erased at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).moreAarpTabs = value as RealmList<MoreAarpTabRealm> }
}
