/*
 * Gives EventRealm's publishToState list as a reusable mutable property reference. get returns the
 * RealmList, and set replaces the whole list on an EventRealm receiver.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class PublishToStateProperty : MutablePropertyReference1Impl(EventRealm::class.java, "publishToState", "getPublishToState()Lio/realm/kotlin/types/RealmList;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as EventRealm).publishToState
    }
    
    /**
     * The cast checks only that the value is a RealmList, because the String element type is not
     * checked at runtime. A null value throws, because the target type is non-null.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as EventRealm).publishToState = value as RealmList<String>
    }
    
    public companion object {
        /**
         * JvmField exposes the single shared instance as a static field.
         */
        @JvmField
        public val instance: PublishToStateProperty = PublishToStateProperty()
    }
}
