/*
 * Typed handle on LtoRealm.howtoRedeemAnonymous that can be passed wherever a KMutableProperty1 is
 * expected.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Both overrides cast their input unchecked, so a receiver of the wrong type throws
 * ClassCastException.
 */
object HowtoRedeemAnonymousProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemAnonymous", "getHowtoRedeemAnonymous()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemAnonymous; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemAnonymous = value as String? } }
