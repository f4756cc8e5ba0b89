/*
 * Property reference object for LtoRealm.howtoRedeemAnonymousLink that reads and writes the
 * nullable String property through plain property access.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The descriptor string names the JVM getter; set stores null unchanged.
 */
object HowtoRedeemAnonymousLinkProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemAnonymousLink", "getHowtoRedeemAnonymousLink()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemAnonymousLink; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemAnonymousLink = value as String? } }
