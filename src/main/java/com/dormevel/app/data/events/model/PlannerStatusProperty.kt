/*
 * Gives EventRealm's plannerStatus as a reusable mutable property reference. Both accessors cast
 * the receiver to EventRealm, and set accepts any String or null.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class PlannerStatusProperty : MutablePropertyReference1Impl(EventRealm::class.java, "plannerStatus", "getPlannerStatus()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as EventRealm).plannerStatus
    }
    
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as EventRealm).plannerStatus = value as String?
    }
    
    public companion object {
        /**
         * The shared instance is exposed as a static field, so callers reuse one object.
         */
        @JvmField
        public val instance: PlannerStatusProperty = PlannerStatusProperty()
    }
}
