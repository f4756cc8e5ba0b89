@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

open class SavedBenefitsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var id: String by realmField("")
    var status: String? by realmField(null)
    var statusCode: String by realmField("")
    var message: String? by realmField(null)
    var errorMessage: String? by realmField(null)
    var dbrOfferIds: RealmList<DbrOfferIdRealm> by realmList()
    var duration: Double? by realmField(0.0)
    var dbrOfferIdCount: Long? by realmField(0L)
    var locationCount: Long? by realmField(0L)
    var limit: String? by realmField(null)
    var offset: String? by realmField(null)

    constructor(
        id: String = "",
        status: String? = null,
        statusCode: String = "",
        message: String? = null,
        errorMessage: String? = null,
        dbrOfferIds: RealmList<DbrOfferIdRealm> = realmListOf(),
        duration: Double? = 0.0,
        dbrOfferIdCount: Long? = 0L,
        locationCount: Long? = 0L,
        limit: String? = null,
        offset: String? = null,
    ) : this() {
        this.id = id
        this.status = status
        this.statusCode = statusCode
        this.message = message
        this.errorMessage = errorMessage
        this.dbrOfferIds = dbrOfferIds
        this.duration = duration
        this.dbrOfferIdCount = dbrOfferIdCount
        this.locationCount = locationCount
        this.limit = limit
        this.offset = offset
    }

    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(DbrOfferIdRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<SavedBenefitsRealm>(SavedBenefitsRealm::class, { SavedBenefitsRealm() })
}
