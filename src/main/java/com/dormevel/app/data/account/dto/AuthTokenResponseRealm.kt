/*
 * Realm record holding one auth token, keyed by a string primary key.
 */
package com.dormevel.app.data.account.dto

import com.dormevel.app.common.core.utils.getUniqueId
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The id defaults to getUniqueId() when the caller passes none.
 */
open class AuthTokenResponseRealm(
    @PrimaryKey
    var id: String = getUniqueId(),
    var token : String?=null
) : RealmObject()
