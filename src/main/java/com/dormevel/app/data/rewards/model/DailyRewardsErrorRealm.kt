package com.dormevel.app.data.rewards.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty primary constructor to instantiate stored objects.
 */
open class DailyRewardsErrorRealm() : RealmObject {
    var code: String = ""
    var message: String = ""

    constructor(code: String = "", message: String = "") : this() {
        this.code = code
        this.message = message
    }
}
