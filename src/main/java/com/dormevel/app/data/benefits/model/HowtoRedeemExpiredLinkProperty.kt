/*
 * Reads and writes LtoRealm.howtoRedeemExpiredLink through a singleton property reference, so each
 * call is a direct property access.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The receiver must be an LtoRealm, and the value a String or null.
 */
object HowtoRedeemExpiredLinkProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemExpiredLink", "getHowtoRedeemExpiredLink()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemExpiredLink; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemExpiredLink = value as String? } }
