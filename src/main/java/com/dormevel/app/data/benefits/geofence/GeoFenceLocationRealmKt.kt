/*
 * Converts between the stored GeoFenceLocationRealm record and the plain GeoFenceLocation model by
 * passing each field positionally to the other type's constructor.
 */
@file:JvmName("GeoFenceLocationRealmKt")

package com.dormevel.app.data.benefits.geofence

fun GeoFenceLocationRealm.fromRealm(): GeoFenceLocation {
    return GeoFenceLocation(
        requestId,
        title,
        description,
        latitude,
        longitude,
        fedId
    )
}

fun GeoFenceLocation.toRealm(): GeoFenceLocationRealm {
    return GeoFenceLocationRealm(
        requestId,
        title,
        description,
        longitude,
        latitude,
        fedId
    )
}
