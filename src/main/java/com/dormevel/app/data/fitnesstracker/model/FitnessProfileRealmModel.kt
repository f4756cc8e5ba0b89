@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import com.dormevel.app.common.core.realm.CascadingDelete
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

open class FitnessProfileRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var id: Long? by realmField(null)
    var federatedId: String? by realmField(null)
    var belnovelId: String? by realmField(null)
    var token: String? by realmField(null)
    var mobileToken: String? by realmField(null)
    var mobileId: String? by realmField(null)
    var hasSyncedProfile: Boolean? by realmField(null)
    var userDevice: UserDeviceRealm? by realmObject()
    var preference: PreferenceRealm? by realmObject()
    var lifeTime: Boolean? by realmField(null)

    constructor(
        id: Long? = null,
        federatedId: String? = null,
        belnovelId: String? = null,
        token: String? = null,
        mobileToken: String? = null,
        mobileId: String? = null,
        hasSyncedProfile: Boolean? = null,
        userDevice: UserDeviceRealm? = null,
        preference: PreferenceRealm? = null,
        lifeTime: Boolean? = null,
    ) : this() {
        this.id = id
        this.federatedId = federatedId
        this.belnovelId = belnovelId
        this.token = token
        this.mobileToken = mobileToken
        this.mobileId = mobileId
        this.hasSyncedProfile = hasSyncedProfile
        this.userDevice = userDevice
        this.preference = preference
        this.lifeTime = lifeTime
    }

    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(UserDeviceRealm::class, PreferenceRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<FitnessProfileRealm>(FitnessProfileRealm::class, { FitnessProfileRealm() })
}
