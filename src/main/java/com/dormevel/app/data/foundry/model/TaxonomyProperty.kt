/*
 * Gives get and set access to ResponseItemRealm.taxonomy through one shared property reference
 * object, casting the receiver to ResponseItemRealm on every call.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class TaxonomyProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "taxonomy", "getTaxonomy()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = TaxonomyProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).taxonomy
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).taxonomy = value as String }
}
