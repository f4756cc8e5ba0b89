/*
 * Exposes ResponseItemRealm.subCategory as a mutable property reference: get returns the field
 * untyped as Any?, and set casts the receiver and the value before assigning.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SubCategoryProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "subCategory", "getSubCategory()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = SubCategoryProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).subCategory
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).subCategory = value as String }
}
