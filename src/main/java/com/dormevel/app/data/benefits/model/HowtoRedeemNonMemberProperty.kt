/*
 * Gives LtoRealm.howtoRedeemNonMember a reusable KMutableProperty1 whose get and set touch the
 * property directly.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * get returns whatever the property holds, including null.
 */
object HowtoRedeemNonMemberProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "howtoRedeemNonMember", "getHowtoRedeemNonMember()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).howtoRedeemNonMember; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).howtoRedeemNonMember = value as String? } }
