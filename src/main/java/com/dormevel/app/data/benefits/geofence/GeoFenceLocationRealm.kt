/*
 * Describes a geofence point stored in Realm and keyed by requestId, written by hand against
 * Realm's internal object interface. The suppression lets the file use the internal Realm types
 * imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public class GeoFenceLocationRealm() : io.realm.kotlin.types.RealmObject, RealmObjectInternal {
    /**
     * Every argument defaults to an empty string or zero, and each value is assigned through its
     * property delegate.
     */
    public constructor(requestId: String = "", title: String = "", description: String = "", longitude: Double = 0.0, latitude: Double = 0.0, fedId: String = "") : this() {
        this.requestId = requestId
        this.title = title
        this.description = description
        this.longitude = longitude
        this.latitude = latitude
        this.fedId = fedId
    }

    /**
     * The annotation targets the delegate because the property itself is delegated.
     */
    @delegate:io.realm.kotlin.types.annotations.PrimaryKey
    public var requestId: String by realmField("")
    public var title: String by realmField("")
    public var description: String by realmField("")
    public var longitude: Double by realmField(0.0)
    public var latitude: Double by realmField(0.0)
    public var fedId: String by realmField("")

    /**
     * Stays null while the object is unmanaged.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The primaryKey string names the property annotated above, so keep the two in step when
     * renaming.
     */
    companion object : RealmModelCompanion<GeoFenceLocationRealm>(GeoFenceLocationRealm::class, { GeoFenceLocationRealm() }, primaryKey = "requestId")
}
