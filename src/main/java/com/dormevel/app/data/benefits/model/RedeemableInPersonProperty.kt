/*
 * Property reference for LtoRealm.isRedeemableInPerson, a String-typed property that is read and
 * written directly.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The name starts with "is", so the getter descriptor uses the property name itself rather than a
 * "get" prefix.
 */
object RedeemableInPersonProperty : MutablePropertyReference1Impl(LtoRealm::class.java, "isRedeemableInPerson", "isRedeemableInPerson()Ljava/lang/String;", 0) { override fun get(receiver: Any?): Any? = (receiver as LtoRealm).isRedeemableInPerson; override fun set(receiver: Any?, value: Any?) { (receiver as LtoRealm).isRedeemableInPerson = value as String? } }
