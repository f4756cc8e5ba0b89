/*
 * Mutable property reference to LtoRealm.howtoRedeemDesc, with get and set written as plain
 * property access.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The String? cast lets null through; any other type throws.
 */
object HowtoRedeemDescProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemDesc", "getHowtoRedeemDesc()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemDesc; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemDesc = value as String? } }
