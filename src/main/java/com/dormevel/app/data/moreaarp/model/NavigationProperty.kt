/*
 * Reads and writes VariantsRealm.navigation through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object NavigationProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "navigation", "getNavigation()Lcom/dormevel/app/data/moreaarp/model/NavigationRealm;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).navigation

    /**
     * The cast is to the nullable type, so null is accepted and stored as is; a value of any other
     * class fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).navigation = value as NavigationRealm? }
}
