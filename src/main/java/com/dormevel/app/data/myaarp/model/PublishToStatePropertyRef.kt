/*
 * Wraps the publishToState list of NextBestExperienceEventRealm as a mutable property reference
 * that reads and writes the whole RealmList.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PublishToStatePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "publishToState", "getPublishToState()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).publishToState
    }

    /**
     * Type erasure means the cast checks only that value is a RealmList or null, not that its
     * elements are Strings.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).publishToState = value as RealmList<String?>?
    }
}
