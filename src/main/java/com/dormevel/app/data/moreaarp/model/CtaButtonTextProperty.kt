/*
 * Reads and writes VariantsRealm.ctaButtonText through a mutable property reference; a
 * non-VariantsRealm receiver, or a null or non-String value, fails the cast.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CtaButtonTextProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "ctaButtonText", "getCtaButtonText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).ctaButtonText

    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).ctaButtonText = value as String }
}
