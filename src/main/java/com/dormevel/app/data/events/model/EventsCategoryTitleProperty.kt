/*
 * Wraps the title property of EventsCategoryRealm in a singleton mutable property reference, so
 * one object can get or set it on any category receiver.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EventsCategoryTitleProperty : MutablePropertyReference1Impl(
    EventsCategoryRealm::class.java,
    "title",
    "getTitle()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? = (receiver as EventsCategoryRealm).title

    /**
     * Both casts throw if the receiver is another type or the value is null.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as EventsCategoryRealm).title = `value` as String
    }
}
