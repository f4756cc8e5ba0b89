@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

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

open class MembershipTermsRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    var bundleId: Int? by realmField(null)
    var offerId: Int? by realmField(null)
    var aaiReturnCode: String? by realmField(null)
    var aaiTransactionId: String? by realmField(null)
    var domestic: RealmList<TermRealm> by realmList()
    var errors: String? by realmField(null)
    var international: RealmList<TermRealm> by realmList()
    var keycode: String? by realmField(null)

    constructor(
        bundleId: Int? = null,
        offerId: Int? = null,
        aaiReturnCode: String? = null,
        aaiTransactionId: String? = null,
        domestic: RealmList<TermRealm> = realmListOf(),
        errors: String? = null,
        international: RealmList<TermRealm> = realmListOf(),
        keycode: String? = null,
    ) : this() {
        this.bundleId = bundleId
        this.offerId = offerId
        this.aaiReturnCode = aaiReturnCode
        this.aaiTransactionId = aaiTransactionId
        this.domestic = domestic
        this.errors = errors
        this.international = international
        this.keycode = keycode
    }

    override fun deleteChildObjects(): List<KClass<out RealmObject>> =
        listOf(TermRealm::class)

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<MembershipTermsRealm>(MembershipTermsRealm::class, { MembershipTermsRealm() })
}
