/*
 * Exposes LtoRealm.interstitialDesc as a mutable property reference whose accessors read and write
 * the property directly.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Values are cast to String?, so only strings or null can be set.
 */
object InterstitialDescProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "interstitialDesc", "getInterstitialDesc()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).interstitialDesc; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).interstitialDesc = value as String? } }
