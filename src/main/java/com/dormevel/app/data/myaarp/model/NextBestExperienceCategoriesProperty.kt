/*
 * Gives reflective get and set access to the bestExperienceCategories link of
 * NextBestExperienceRealm, through one instance shared from the companion.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class NextBestExperienceCategoriesProperty : MutablePropertyReference1Impl(
    NextBestExperienceRealm::class.java,
    "bestExperienceCategories",
    "getBestExperienceCategories()Lcom/dormevel/app/data/myaarp/model/BestExperienceCategoriesRealm;",
    0
) {
    public override operator fun get(receiver: Any?): Any? =
            (receiver as NextBestExperienceRealm).bestExperienceCategories
    /**
     * The receiver and the value are both cast, so a wrong receiver type or a non-null value that
     * is not a BestExperienceCategoriesRealm throws ClassCastException, while null clears the
     * link.
     */
    public override operator fun set(receiver: Any?, value: Any?): Unit {
        (receiver as NextBestExperienceRealm).bestExperienceCategories = value as BestExperienceCategoriesRealm?
    }

    companion object {
        @JvmStatic
        val instance: NextBestExperienceCategoriesProperty = NextBestExperienceCategoriesProperty()
    }
}
