/*
 * Property reference for RenbeNoOfferTagRealm.subTags. set casts the value to a non-null
 * RealmList<String>, so passing null or any other collection type throws.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubTagsProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "subTags", "getSubTags()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).subTags
    /**
     * Only the RealmList type is checked at runtime; the String element type is erased and not
     * verified.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).subTags = value as RealmList<String> }
}
