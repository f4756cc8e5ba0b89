/*
 * Exposes SubCategoryRealm.name as one shared mutable property reference with untyped accessors.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NameProperty : MutablePropertyReference1Impl(
    SubCategoryRealm::class.java, "name", "getName()Ljava/lang/String;", 0) {
    public override fun `get`(receiver: Any?): Any? = (receiver as SubCategoryRealm).name
    /**
     * Accepts null, and any value that is not a String throws ClassCastException.
     */
    public override fun `set`(receiver: Any?, `value`: Any?) {
        (receiver as SubCategoryRealm).name = `value` as String?
    }
}
