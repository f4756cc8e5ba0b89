/*
 * Exposes VariantsRealm.advocacy as a mutable property reference whose get and set cast the
 * receiver to VariantsRealm.
 */
package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AdvocacyProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "advocacy", "getAdvocacy()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).advocacy

    /**
     * The cast checks only that the value is a RealmList; the ArticleRealm element type is erased
     * and goes unchecked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).advocacy = value as RealmList<ArticleRealm> }
}
