/*
 * Mutable property reference to ResponseItemRealm.output, which holds an OutputRealm object
 * instead of a String.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class OutputProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "output", "getOutput()Lcom/dormevel/app/data/foundry/model/OutputRealm;", 0) {
    companion object {
        @JvmField
        val INSTANCE = OutputProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).output
    /**
     * Unlike the String properties, the nullable cast lets set store null.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).output = value as OutputRealm? }
}
