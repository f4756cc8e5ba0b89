package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty primary constructor to build objects it reads back.
 */
class NotificationEventRealm() : RealmObject {
    public var fedId: String = ""

    public var offerId: String = ""

    public var triggerTime: Long? = 0L

    constructor(fedId: String = "", offerId: String = "", triggerTime: Long? = 0L) : this() {
        this.fedId = fedId
        this.offerId = offerId
        this.triggerTime = triggerTime
    }
}
