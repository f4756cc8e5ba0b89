/*
 * Reads and writes RenbeNoOfferTagRealm.name through a property reference, casting the receiver
 * and, on set, the value to a nullable String.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NameProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).name
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).name = value as String? }
}
