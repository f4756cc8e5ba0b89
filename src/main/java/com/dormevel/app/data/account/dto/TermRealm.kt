@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject

open class TermRealm() : RealmObject, RealmObjectInternal {
    var baseTermValue: Int? by realmField(null)
    var category: String? by realmField(null)
    var description: String? by realmField(null)
    var disclaimer: String? by realmField(null)
    var discountedValue: Double? by realmField(null)
    var option: String? by realmField(null)
    var rate: String? by realmField(null)
    var savings: String? by realmField(null)
    var savingsPercentage: Int? by realmField(null)
    var term: Int? by realmField(null)
    var termsAndConditions: String? by realmField(null)
    var value: Int? by realmField(null)
    var bundleCatCD: String? by realmField(null)
    var productId: String? by realmField(null)

    constructor(
        baseTermValue: Int? = null,
        category: String? = null,
        description: String? = null,
        disclaimer: String? = null,
        discountedValue: Double? = null,
        option: String? = null,
        rate: String? = null,
        savings: String? = null,
        savingsPercentage: Int? = null,
        term: Int? = null,
        termsAndConditions: String? = null,
        value: Int? = null,
        bundleCatCD: String? = null,
        productId: String? = null,
    ) : this() {
        this.baseTermValue = baseTermValue
        this.category = category
        this.description = description
        this.disclaimer = disclaimer
        this.discountedValue = discountedValue
        this.option = option
        this.rate = rate
        this.savings = savings
        this.savingsPercentage = savingsPercentage
        this.term = term
        this.termsAndConditions = termsAndConditions
        this.value = value
        this.bundleCatCD = bundleCatCD
        this.productId = productId
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<TermRealm>(TermRealm::class, { TermRealm() })
}
