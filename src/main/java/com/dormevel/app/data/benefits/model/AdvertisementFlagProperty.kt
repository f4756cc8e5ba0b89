/*
 * Kotlin property reference for LtoRealm.advertisementFlag whose get and set go straight to the
 * property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A receiver that is not an LtoRealm, or a value that is not a String, fails the cast; null values
 * pass.
 */
object AdvertisementFlagProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "advertisementFlag", "getAdvertisementFlag()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).advertisementFlag; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).advertisementFlag = value as String? } }
