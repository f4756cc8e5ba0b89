/*
 * Mutable reference to LtoRealm.imageUrl with hand-written accessors.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A receiver that is not an LtoRealm, or a value that is neither a String nor null, throws on the
 * cast.
 */
object ImageUrlProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).imageUrl; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).imageUrl = value as String? } }
