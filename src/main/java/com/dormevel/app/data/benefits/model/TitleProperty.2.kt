package com.dormevel.app.data.benefits.model

/**
 * Property handle for title; the getter signature must match the real property.
 */
object TitleProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm::class.java,
        "title",
        "getTitle()Ljava/lang/String;",
        0,
    ) {
    override fun get(receiver: Any): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).title

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(
        receiver: Any,
        value: Any?,
    ) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).title = value as kotlin.String
    }
}
