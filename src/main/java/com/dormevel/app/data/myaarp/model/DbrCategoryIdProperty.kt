package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to the dbrCategoryId property of [NextBestExperienceOfferRealm].
 */
class DbrCategoryIdProperty : MutablePropertyReference1Impl(NextBestExperienceOfferRealm::class.java, "dbrCategoryId", "getDbrCategoryId()Ljava/lang/String;", 0) {

    /**
     * The casts throw ClassCastException when receiver is not a NextBestExperienceOfferRealm or
     * value is neither a String nor null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).dbrCategoryId = value as String?
    }

    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceOfferRealm).dbrCategoryId
    }

    companion object {
        /**
         * The single shared instance of this property reference
         */
        @JvmField
        val INSTANCE = DbrCategoryIdProperty()
    }
}
