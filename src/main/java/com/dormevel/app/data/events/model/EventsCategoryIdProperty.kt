/*
 * Gives the id property of EventsCategoryRealm as a singleton mutable property reference whose get
 * and set act on whatever category is passed as the receiver.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EventsCategoryIdProperty : MutablePropertyReference1Impl(
    EventsCategoryRealm::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    public override fun get(receiver: Any?): Any? = (receiver as EventsCategoryRealm).id

    /**
     * A null value fails the cast to String.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as EventsCategoryRealm).id = `value` as String
    }
}
