/*
 * Reads and writes VariantsRealm.sectionDescription through a mutable property reference; a
 * non-VariantsRealm receiver, or a null or non-String value, fails the cast.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object SectionDescriptionProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "sectionDescription", "getSectionDescription()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).sectionDescription

    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).sectionDescription = value as String }
}
