@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class BenefitLocationsResultRealm() : RealmObject, RealmObjectInternal {
    var address: String? by realmField(null)
    var locationName: String? by realmField(null)
    var distance: Float? by realmField(null)
    var address2: String? by realmField(null)
    var city: String? by realmField(null)
    var latitude: Float? by realmField(null)
    var postalCode: String? by realmField(null)
    var dbrOfferId: String? by realmField(null)
    var phone: String? by realmField(null)
    var locationId: String? by realmField(null)
    var state: String? by realmField(null)
    var fenceRadius: Float? by realmField(null)
    var longitude: Float? by realmField(null)

    constructor(
        address: String? = null,
        locationName: String? = null,
        distance: Float? = null,
        address2: String? = null,
        city: String? = null,
        latitude: Float? = null,
        postalCode: String? = null,
        dbrOfferId: String? = null,
        phone: String? = null,
        locationId: String? = null,
        state: String? = null,
        fenceRadius: Float? = null,
        longitude: Float? = null,
    ) : this() {
        this.address = address
        this.locationName = locationName
        this.distance = distance
        this.address2 = address2
        this.city = city
        this.latitude = latitude
        this.postalCode = postalCode
        this.dbrOfferId = dbrOfferId
        this.phone = phone
        this.locationId = locationId
        this.state = state
        this.fenceRadius = fenceRadius
        this.longitude = longitude
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<BenefitLocationsResultRealm>(BenefitLocationsResultRealm::class, { BenefitLocationsResultRealm() })
}
