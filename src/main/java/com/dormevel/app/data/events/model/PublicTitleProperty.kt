/*
 * Gives EventRealm's publicTitle as a mutable property reference with one shared instance. Its get
 * and set cast the receiver to EventRealm, and set takes a String or null.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class PublicTitleProperty : MutablePropertyReference1Impl(EventRealm::class.java, "publicTitle", "getPublicTitle()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as EventRealm).publicTitle
    }
    
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as EventRealm).publicTitle = value as String?
    }
    
    public companion object {
        /**
         * JvmField makes the shared instance a plain static field.
         */
        @JvmField
        public val instance: PublicTitleProperty = PublicTitleProperty()
    }
}
