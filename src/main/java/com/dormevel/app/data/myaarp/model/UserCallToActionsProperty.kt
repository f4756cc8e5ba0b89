/*
 * Binds the name userCallToActions and its RealmList getter getUserCallToActions() to a settable
 * reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.userCallToActions that reads and writes it directly.
object UserCallToActionsProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "userCallToActions",
    "getUserCallToActions()Lio/realm/kotlin/types/RealmList;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).userCallToActions
    /**
     * At runtime the cast checks only that the value is a RealmList, not that its elements are
     * AarpRealmUserCta, so a list of another element type passes here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).userCallToActions = value as RealmList<AarpRealmUserCta>
    }
}
