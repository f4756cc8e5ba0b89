/*
 * Gives EventRealm's plannerLastName as a shared mutable property reference. get casts the
 * receiver to EventRealm, and set also casts the value to String?, so null is accepted but a wrong
 * type throws ClassCastException.
 */
package com.dormevel.app.data.events.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class PlannerLastNameProperty : MutablePropertyReference1Impl(EventRealm::class.java, "plannerLastName", "getPlannerLastName()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as EventRealm).plannerLastName
    }
    
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as EventRealm).plannerLastName = value as String?
    }
    
    public companion object {
        /**
         * JvmField exposes the single shared instance as a static field.
         */
        @JvmField
        public val instance: PlannerLastNameProperty = PlannerLastNameProperty()
    }
}
