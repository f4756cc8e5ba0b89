/*
 * Wraps the imageUrl property of EventsCategoryRealm in a singleton mutable property reference, so
 * callers can read or write it on any category receiver.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EventsCategoryImageUrlProperty : MutablePropertyReference1Impl(
    EventsCategoryRealm::class.java,
    "imageUrl",
    "getImageUrl()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? = (receiver as EventsCategoryRealm).imageUrl

    /**
     * Both casts throw if the receiver is another type or the value is null.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as EventsCategoryRealm).imageUrl = `value` as String
    }
}
