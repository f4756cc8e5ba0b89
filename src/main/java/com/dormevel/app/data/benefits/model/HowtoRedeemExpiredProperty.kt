/*
 * Singleton KMutableProperty1 for LtoRealm.howtoRedeemExpired that forwards get and set straight
 * to the property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A receiver of any other type fails the cast and throws.
 */
object HowtoRedeemExpiredProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemExpired", "getHowtoRedeemExpired()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemExpired; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemExpired = value as String? } }
