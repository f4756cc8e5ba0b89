package com.dormevel.app.data.benefits.model

/**
 * Property handle for tagID; keep the capitalised ID in the name and signature.
 */
object TagIdProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm::class.java,
        "tagID",
        "getTagID()Ljava/lang/String;",
        0,
    ) {
    override fun get(receiver: Any): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).tagID

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(
        receiver: Any,
        value: Any?,
    ) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).tagID = value as kotlin.String
    }
}
