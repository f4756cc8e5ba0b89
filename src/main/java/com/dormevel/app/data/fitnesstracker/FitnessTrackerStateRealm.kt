/*
 * Holds one fitness tracker's connection state as a Realm object keyed by a string id, with each
 * property backed by a realmField delegate. The file-level suppression lets the class implement
 * Realm's internal object interface and keep its own object reference. The companion gives
 * RealmModelCompanion the class, a no-argument factory and the primary key name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class FitnessTrackerStateRealm() : RealmObject, RealmObjectInternal {
    /**
     * The annotation targets the delegate, not the property accessor.
     */
    @delegate:PrimaryKey
    var id: String by realmField("")
    var belnovelToken: String? by realmField(null)
    var isSyncedProfile: Boolean? by realmField(null)
    var deviceType: String? by realmField(null)
    var deviceName: String? by realmField(null)
    var isWearableTracker: Boolean? by realmField(null)
    var wearableTrackerIconUrl: String? by realmField(null)
    var disconnectUrl: String? by realmField(null)

    /**
     * Runs the no-argument constructor first so every delegate exists before assignment, then
     * overwrites all eight fields.
     */
    constructor(
        id: String = "",
        belnovelToken: String? = null,
        isSyncedProfile: Boolean? = null,
        deviceType: String? = null,
        deviceName: String? = null,
        isWearableTracker: Boolean? = null,
        wearableTrackerIconUrl: String? = null,
        disconnectUrl: String? = null
    ) : this() {
        this.id = id
        this.belnovelToken = belnovelToken
        this.isSyncedProfile = isSyncedProfile
        this.deviceType = deviceType
        this.deviceName = deviceName
        this.isWearableTracker = isWearableTracker
        this.wearableTrackerIconUrl = wearableTrackerIconUrl
        this.disconnectUrl = disconnectUrl
    }

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The key name "id" must match the property annotated above.
     */
    companion object : RealmModelCompanion<FitnessTrackerStateRealm>(FitnessTrackerStateRealm::class, { FitnessTrackerStateRealm() }, primaryKey = "id")
}
