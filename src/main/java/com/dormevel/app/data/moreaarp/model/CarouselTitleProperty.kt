/*
 * Reads and writes VariantsRealm.carouselTitle through a mutable property reference; a receiver
 * that is not a VariantsRealm, or a null or non-String value, fails the cast.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object CarouselTitleProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "carouselTitle", "getCarouselTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).carouselTitle

    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).carouselTitle = value as String }
}
