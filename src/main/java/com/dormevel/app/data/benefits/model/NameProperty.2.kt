/*
 * Wraps the name String property of RenbeNoOfferSubTagRealm in a mutable property reference, so it
 * can be read and written reflectively.
 */
package com.dormevel.app.data.benefits.model

object NameProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(
        com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm::class.java,
        "name",
        "getName()Ljava/lang/String;",
        0,
    ) {
    override fun get(receiver: Any): Any? = (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).name

    /**
     * A null value or a wrong receiver type fails its cast.
     */
    override fun set(
        receiver: Any,
        value: Any?,
    ) {
        (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm).name = value as kotlin.String
    }
}
