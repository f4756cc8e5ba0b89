package com.dormevel.app.data.rewards.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm builds objects through the no-argument constructor; the secondary one only assigns fields
 * afterwards.
 */
open class RewardsStatusRealm() : RealmObject {
    /**
     * Each stored status must have a distinct id.
     */
    @PrimaryKey
    var id: String = ""

    var terms: Boolean = false
    var newsLetter: Boolean = false
    var phoneVerified: Boolean = false

    constructor(
        id: String = "",
        terms: Boolean = false,
        newsLetter: Boolean = false,
        phoneVerified: Boolean = false,
    ) : this() {
        this.id = id
        this.terms = terms
        this.newsLetter = newsLetter
        this.phoneVerified = phoneVerified
    }
}
