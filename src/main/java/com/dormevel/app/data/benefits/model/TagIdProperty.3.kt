/*
 * Property reference for RenbeNoOfferTagRealm.tagID: get and set cast the receiver, and set
 * accepts only a String or null.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagIdProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "tagID", "getTagID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).tagID
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).tagID = value as String? }
}
