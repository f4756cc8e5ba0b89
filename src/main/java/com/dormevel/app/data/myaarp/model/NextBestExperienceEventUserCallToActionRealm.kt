/*
 * Realm model holding a call-to-action's type, text and action strings; the file-level suppression
 * lets it implement Realm's internal object interface directly. Instances come from the empty
 * constructor, which the companion's factory uses, or from the three-argument one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public class NextBestExperienceEventUserCallToActionRealm() : RealmObject, RealmObjectInternal {
    public var type: String by realmField("")

    public var text: String by realmField("")

    public var action: String by realmField("")

    /**
     * Runs the empty constructor first, then writes each value through its realmField delegate.
     */
    public constructor(type: String, text: String, action: String) : this() {
        this.type = type
        this.text = text
        this.action = action
    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Hands RealmModelCompanion this class and a factory that builds an empty instance.
     */
    companion object : RealmModelCompanion<NextBestExperienceEventUserCallToActionRealm>(NextBestExperienceEventUserCallToActionRealm::class, { NextBestExperienceEventUserCallToActionRealm() })
}
