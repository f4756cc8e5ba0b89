package com.dormevel.app.data.foundry.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm requires the empty primary constructor to create objects; the secondary constructor only
 * assigns fields afterwards.
 */
class ResponseDataRealm() : RealmObject {
    var konnex: String = ""
    var txid: String = ""
    var responseBundle: RealmList<ResponseBundleRealm> = realmListOf()

    constructor(
        konnex: String = "",
        txid: String = "",
        responseBundle: RealmList<ResponseBundleRealm> = realmListOf(),
    ) : this() {
        this.konnex = konnex
        this.txid = txid
        this.responseBundle = responseBundle
    }
}
