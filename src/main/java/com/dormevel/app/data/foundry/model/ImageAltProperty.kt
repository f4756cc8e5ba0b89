/*
 * Mutable property reference to ResponseItemRealm.imageAlt: get hands back the stored String, and
 * set assigns a value cast to String.
 */
package com.dormevel.app.data.foundry.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class ImageAltProperty() : MutablePropertyReference1Impl(ResponseItemRealm::class.java, "imageAlt", "getImageAlt()Ljava/lang/String;", 0) {
    companion object {
        @JvmField
        val INSTANCE = ImageAltProperty()
    }

    override fun get(receiver: Any?): Any? = (receiver as ResponseItemRealm).imageAlt
    override fun set(receiver: Any?, value: Any?) { (receiver as ResponseItemRealm).imageAlt = value as String }
}
