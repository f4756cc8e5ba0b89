/*
 * Wraps the getOffersUrl String property of RenbeNoOfferSubTagRealm in a mutable property
 * reference, so it can be read and written reflectively.
 */
package com.dormevel.app.data.benefits.model

object GetOffersUrlProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm::class.java,
        "getOffersUrl",
        "getGetOffersUrl()Ljava/lang/String;",
        0,
    ) {
    /**
     * The parameter accepts null, but the cast still needs a RenbeNoOfferSubTagRealm instance.
     */
    override fun get(receiver: Any?): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).getOffersUrl

    override fun set(
        receiver: Any,
        value: Any?,
    ) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).getOffersUrl = value as kotlin.String
    }
}
