package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The empty primary constructor is the no-argument constructor Realm uses to create instances; the
 * secondary constructor below delegates to it.
 */
open class FitnessTrackerStateRealm() : RealmObject {
    /**
     * Primary key, so each stored object needs a distinct id.
     */
    @PrimaryKey
    var id: String = ""
    var belnovelToken: String? = null
    /**
     * Nullable, so null can mean "not set", separate from false.
     */
    var isSyncedProfile: Boolean? = null
    var deviceType: String? = null
    var deviceName: String? = null
    var isWearableTracker: Boolean? = null
    var wearableTrackerIconUrl: String? = null
    var disconnectUrl: String? = null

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
}
