package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Accessor for title. The receiver must be a RenbeNoOfferTagRealm, and the value a String
 * or null.
 */
internal object TitleProperty : MutablePropertyReference1Impl(RenbeNoOfferTagRealm::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferTagRealm).title
    override fun set(receiver: Any?, value: Any?) { (receiver as RenbeNoOfferTagRealm).title = value as String? }
}
