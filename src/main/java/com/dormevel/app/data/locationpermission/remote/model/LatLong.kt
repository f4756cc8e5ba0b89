package com.dormevel.app.data.locationpermission.remote.model

data class LatLong(
    val latitude: Double,
    val longitude: Double
)
