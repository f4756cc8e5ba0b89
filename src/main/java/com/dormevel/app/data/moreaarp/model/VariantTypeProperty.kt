/*
 * Reads and writes VariantsRealm.variantType through a mutable property reference; a
 * non-VariantsRealm receiver, or a null or non-String value, fails the cast.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object VariantTypeProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "variantType", "getVariantType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).variantType

    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).variantType = value as String }
}
