@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class AutomaticRenewalTermsRealm() : RealmObject, RealmObjectInternal {
    var termsBody: String by realmField("")
    var termsTitle: String by realmField("")
    var checkboxContent: String by realmField("")
    var disclosureBody: String by realmField("")
    var esignatureBody: String by realmField("")

    constructor(
        termsBody: String = "",
        termsTitle: String = "",
        checkboxContent: String = "",
        disclosureBody: String = "",
        esignatureBody: String = "",
    ) : this() {
        this.termsBody = termsBody
        this.termsTitle = termsTitle
        this.checkboxContent = checkboxContent
        this.disclosureBody = disclosureBody
        this.esignatureBody = esignatureBody
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<AutomaticRenewalTermsRealm>(AutomaticRenewalTermsRealm::class, { AutomaticRenewalTermsRealm() })
}
