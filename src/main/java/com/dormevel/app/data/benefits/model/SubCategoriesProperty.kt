/*
 * Property reference for CategoryRealm.subCategories, exposing the RealmList through untyped get
 * and set.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubCategoriesProperty : MutablePropertyReference1Impl(CategoryRealm::class.java, "subCategories", "getSubCategories()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CategoryRealm).subCategories

    /**
     * The element type is erased, so only the RealmList type is checked here; wrong elements
     * surface later, when they are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CategoryRealm).subCategories = value as RealmList<CategoryRealm>
    }
}
