/*
 * Gives reference-style access to ArticleRealm.caption, so code holding this object can read or
 * write the caption on any article passed in.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CaptionProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "caption", "getCaption()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).caption
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).caption = value as String
    }
}
