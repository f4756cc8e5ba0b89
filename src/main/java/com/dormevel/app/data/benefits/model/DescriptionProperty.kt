/*
 * Exposes SubCategoryRealm.description as one shared mutable property reference with untyped
 * accessors.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DescriptionProperty : MutablePropertyReference1Impl(
    SubCategoryRealm::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    public override fun `get`(receiver: Any?): Any? = (receiver as SubCategoryRealm).description
    /**
     * Casts to non-null String, so passing null throws rather than clearing the field.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as SubCategoryRealm).description = `value` as String
    }
}
