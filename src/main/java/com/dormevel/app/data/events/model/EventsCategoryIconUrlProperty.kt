/*
 * Wraps the iconUrl property of EventsCategoryRealm in a singleton mutable property reference, so
 * one object can read or write that field on any category passed as the receiver.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EventsCategoryIconUrlProperty : MutablePropertyReference1Impl(
    EventsCategoryRealm::class.java,
    "iconUrl",
    "getIconUrl()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? = (receiver as EventsCategoryRealm).iconUrl

    /**
     * Both casts throw if the receiver is another type or the value is null.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as EventsCategoryRealm).iconUrl = `value` as String
    }
}
