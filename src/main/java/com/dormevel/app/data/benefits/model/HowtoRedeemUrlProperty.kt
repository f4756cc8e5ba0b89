/*
 * Property reference to LtoRealm.howtoRedeemUrl; get and set cast their arguments and access the
 * property directly.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The cast to String? means a null URL is stored as null.
 */
object HowtoRedeemUrlProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemUrl", "getHowtoRedeemUrl()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemUrl; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemUrl = value as String? } }
