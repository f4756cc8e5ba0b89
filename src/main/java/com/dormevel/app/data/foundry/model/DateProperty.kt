/*
 * Gives get and set access to ResponseItemRealm.date, which is held as a String rather than a date
 * type, through the single INSTANCE.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class DateProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "date", "getDate()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = DateProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).date
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).date = value as String }
}
