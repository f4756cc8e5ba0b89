/*
 * Reflective mutable reference to the body property of NextBestExperienceActionRealm; get reads it
 * from the cast receiver and set writes a value cast to non-null String.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object BodyProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "body",
    "getBody()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).body
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).body = value as String }
}
