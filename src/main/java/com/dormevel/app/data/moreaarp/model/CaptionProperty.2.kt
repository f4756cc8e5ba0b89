/*
 * Gives reflective read and write access to the nullable String property caption of GameRealm.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable reference to [GameRealm.caption]. */
object CaptionProperty : MutablePropertyReference1Impl(
    GameRealm::class.java,
    "caption",
    "getCaption()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as GameRealm).caption

    /**
     * A receiver that is not a GameRealm, or a value that is neither null nor a String, fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GameRealm).caption = value as String?
    }
}
