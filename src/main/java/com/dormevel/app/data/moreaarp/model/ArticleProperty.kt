/*
 * Reads and replaces the VariantsRealm.article list through a mutable property reference.
 */
package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

public object ArticleProperty :
    MutablePropertyReference1Impl(VariantsRealm::class.java, "article", "getArticle()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as VariantsRealm).article

    /**
     * Only the RealmList type is checked by the cast; the ArticleRealm element type is not checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) { (receiver as VariantsRealm).article = value as RealmList<ArticleRealm> }
}
