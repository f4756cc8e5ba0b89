/*
 * Realm model for a notification event, holding two string ids and an optional trigger time; it
 * reaches Realm's internal interfaces, which the file-level suppression allows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class NotificationEventRealm() : RealmObject, RealmObjectInternal {
    public var fedId: String by realmField("")

    public var offerId: String by realmField("")

    /**
     * Nullable, yet it defaults to 0L rather than null.
     */
    public var triggerTime: Long? by realmField(0L)

    /**
     * Runs the no-arg constructor first, so the field delegates exist before the assignments.
     */
    constructor(fedId: String = "", offerId: String = "", triggerTime: Long? = 0L) : this() {
        this.fedId = fedId
        this.offerId = offerId
        this.triggerTime = triggerTime
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion gets the class and a no-arg factory for building instances.
     */
    companion object : RealmModelCompanion<NotificationEventRealm>(NotificationEventRealm::class, { NotificationEventRealm() })
}
