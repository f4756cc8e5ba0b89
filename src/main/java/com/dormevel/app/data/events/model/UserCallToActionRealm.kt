/*
 * Defines a Realm model for a user call to action with three optional strings, each backed by a
 * realmField delegate. The suppression lets it implement the internal RealmObjectInternal
 * interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

// The empty primary constructor is the one Realm uses to create new instances.
public class UserCallToActionRealm() : RealmObject, RealmObjectInternal {
    public var type: String? by realmField(null)

    public var text: String? by realmField(null)

    public var action: String? by realmField(null)

    /**
     * Runs the empty constructor first, then assigns each value through its delegate. Omitted
     * arguments stay null.
     */
    public constructor(type: String? = null, text: String? = null, action: String? =
            null) : this() {
        this.type = type
        this.text = text
        this.action = action
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Hands the companion the class and a factory that calls the empty constructor.
     */
    companion object : RealmModelCompanion<UserCallToActionRealm>(UserCallToActionRealm::class, { UserCallToActionRealm() })
}
