package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.types.RealmObject

/**
 * The no-argument primary constructor lets Realm create stored objects; every field defaults to
 * null.
 */
public open class UserDeviceRealm() : RealmObject {
  public var id: Long? = null

  public var belnovelId: String? = null

  public var deviceId: String? = null

  public var deviceType: String? = null

  public var registeredAt: String? = null

  public var deviceAction: String? = null

  /**
   * Convenience constructor; any omitted argument leaves its field null.
   */
  constructor(
    id: Long? = null,
    belnovelId: String? = null,
    deviceId: String? = null,
    deviceType: String? = null,
    registeredAt: String? = null,
    deviceAction: String? = null,
  ) : this() {
    this.id = id
    this.belnovelId = belnovelId
    this.deviceId = deviceId
    this.deviceType = deviceType
    this.registeredAt = registeredAt
    this.deviceAction = deviceAction
  }
}
