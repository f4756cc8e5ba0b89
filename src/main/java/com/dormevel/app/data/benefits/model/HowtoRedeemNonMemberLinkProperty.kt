/*
 * Property reference for the nullable String howtoRedeemNonMemberLink on LtoRealm, with
 * hand-written accessors.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * A non-String value throws ClassCastException before anything is written.
 */
object HowtoRedeemNonMemberLinkProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemNonMemberLink", "getHowtoRedeemNonMemberLink()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemNonMemberLink; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemNonMemberLink = value as String? } }
