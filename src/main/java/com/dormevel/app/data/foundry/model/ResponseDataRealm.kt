/*
 * Defines a Realm-stored record of two strings and a list of ResponseBundleRealm children,
 * implementing Realm's internal object interface by hand; the file-level suppressions let it
 * reference internal Realm types such as RealmObjectInternal and RealmObjectReference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class ResponseDataRealm() : RealmObject, RealmObjectInternal {
    var konnex: String by realmField("")
    var txid: String by realmField("")
    var responseBundle: RealmList<ResponseBundleRealm> by realmList()

    /**
     * Delegates to the no-argument constructor first, so the property delegates exist before these
     * assignments run; the empty-string defaults match the delegate defaults.
     */
    constructor(
        konnex: String = "",
        txid: String = "",
        responseBundle: RealmList<ResponseBundleRealm> = realmListOf(),
    ) : this() {
        this.konnex = konnex
        this.txid = txid
        this.responseBundle = responseBundle
    }

    /**
     * Starts null; it overrides the object-reference property declared by the implemented
     * interfaces.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Passes the class and a no-argument factory to RealmModelCompanion.
     */
    companion object : RealmModelCompanion<ResponseDataRealm>(ResponseDataRealm::class, { ResponseDataRealm() })
}
