package com.dormevel.app.data.benefits.geofence

/**
 * Realm needs this no-argument constructor to create instances itself.
 */
public class GeoFenceLocationRealm() : io.realm.kotlin.types.RealmObject {
    public constructor(requestId: String = "", title: String = "", description: String = "", longitude: Double = 0.0, latitude: Double = 0.0, fedId: String = "") : this() {
        this.requestId = requestId
        this.title = title
        this.description = description
        this.longitude = longitude
        this.latitude = latitude
        this.fedId = fedId
    }

    /**
     * Primary key, so objects left with the empty default share one key and cannot coexist as
     * separate rows.
     */
    @io.realm.kotlin.types.annotations.PrimaryKey
    public var requestId: String = ""
    public var title: String = ""
    public var description: String = ""
    public var longitude: Double = 0.0
    public var latitude: Double = 0.0
    public var fedId: String = ""
}
