/*
 * Gives the sortOrder property of EventsCategoryRealm as a singleton mutable property reference
 * that reads and writes it on the category passed as the receiver.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object EventsCategorySortOrderProperty : MutablePropertyReference1Impl(
    EventsCategoryRealm::class.java,
    "sortOrder",
    "getSortOrder()Ljava/lang/Integer;",
    0
) {
    public override fun get(receiver: Any?): Any? = (receiver as EventsCategoryRealm).sortOrder

    /**
     * The cast is to a nullable Int, so null is accepted and clears sortOrder.
     */
    public override fun set(receiver: Any?, `value`: Any?) {
        (receiver as EventsCategoryRealm).sortOrder = `value` as Int?
    }
}
