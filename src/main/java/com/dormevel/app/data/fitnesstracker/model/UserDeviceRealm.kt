/*
 * Models a user's device record as a Realm object whose six fields are all nullable and default to
 * null, implementing Realm's internal object interface directly; the file-level suppression
 * permits using Realm's internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public open class UserDeviceRealm() : RealmObject, RealmObjectInternal {
  public var id: Long? by realmField(null)

  public var belnovelId: String? by realmField(null)

  public var deviceId: String? by realmField(null)

  public var deviceType: String? by realmField(null)

  public var registeredAt: String? by realmField(null)

  public var deviceAction: String? by realmField(null)

  constructor(
    id: Long? = null,
    belnovelId: String? = null,
    deviceId: String? = null,
    deviceType: String? = null,
    registeredAt: String? = null,
    deviceAction: String? = null,
  ) : this() {
    // These assignments run after the no-argument constructor, so each value goes through its
    // field delegate; omitted arguments stay null.
    this.id = id
    this.belnovelId = belnovelId
    this.deviceId = deviceId
    this.deviceType = deviceType
    this.registeredAt = registeredAt
    this.deviceAction = deviceAction
  }

    /**
     * Starts null, so the object holds no Realm reference until one is assigned.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Passes the companion this class plus a factory that builds an empty instance through the
     * no-argument constructor.
     */
    companion object : RealmModelCompanion<UserDeviceRealm>(UserDeviceRealm::class, { UserDeviceRealm() })
}
