/*
 * Gives EventRealm's publishOnStatePage, a String property, as a reusable mutable property
 * reference. A receiver that is not an EventRealm, or a non-String value, throws
 * ClassCastException.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class PublishOnStatePageProperty : MutablePropertyReference1Impl(EventRealm::class.java, "publishOnStatePage", "getPublishOnStatePage()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as EventRealm).publishOnStatePage
    }
    
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as EventRealm).publishOnStatePage = value as String?
    }
    
    public companion object {
        /**
         * Callers share this one static instance.
         */
        @JvmField
        public val instance: PublishOnStatePageProperty = PublishOnStatePageProperty()
    }
}
