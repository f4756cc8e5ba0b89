/*
 * Mutable property reference over ArticleRealm.memberOnly, which this code treats as a String in
 * both the getter signature and the setter cast.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MemberOnlyProperty : MutablePropertyReference1Impl(
    ArticleRealm::class.java, "memberOnly", "getMemberOnly()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArticleRealm).memberOnly
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArticleRealm).memberOnly = value as String
    }
}
