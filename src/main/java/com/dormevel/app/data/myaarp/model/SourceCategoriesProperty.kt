/*
 * Property reference object for the nullable sourceCategories string on
 * NextBestExperienceEventRealm, shared through INSTANCE for reflective get and set.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class SourceCategoriesProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "sourceCategories",
    "getSourceCategories()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).sourceCategories
    /**
     * Any receiver other than NextBestExperienceEventRealm, or any value other than a String or
     * null, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).sourceCategories = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = SourceCategoriesProperty()
    }
}
