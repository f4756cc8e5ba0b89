package com.dormevel.app.data.account.dto

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm needs the no-argument constructor to build instances when reading.
 */
public open class AuthTokenRealm() : RealmObject {
    @PrimaryKey
    public var id: String = ""
    public var token: String = ""

    public constructor(id: String = "", token: String = "") : this() {
        this.id = id
        this.token = token
    }
}
