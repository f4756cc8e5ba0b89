/*
 * Gives get and set access to ResponseItemRealm.image through a single shared property reference
 * object.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ImageProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "image", "getImage()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = ImageProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).image
    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).image = value as String }
}
