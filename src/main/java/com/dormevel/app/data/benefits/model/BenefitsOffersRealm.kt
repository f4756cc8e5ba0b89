@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class BenefitsOffersRealm() : RealmObject, RealmObjectInternal, CascadingDelete {
    @delegate:PrimaryKey
    var id: String by realmField("")
    var jsonGenerationDatetime: String? by realmField(null)
    /**
     * Defaults to a new result object, so this is null only when set to null explicitly.
     */
    var results: BenefitsResultRealm? by realmObject(BenefitsResultRealm())

    // Classes whose objects are deleted together with this one
    override fun deleteChildObjects(): List<KClass<out RealmObject>> = listOf(
        BenefitsResultRealm::class,
        OfferRealm::class,
        LtoRealm::class,
        TagRealm::class,
        SubTagRealm::class
    )

    /**
     * Delegates to the no-argument primary constructor, which Realm needs to create objects, then
     * copies the given values onto the fields.
     */
    constructor(
        id: String = "",
        jsonGenerationDatetime: String? = null,
        results: BenefitsResultRealm? = BenefitsResultRealm(),
    ) : this() {
        this.id = id
        this.jsonGenerationDatetime = jsonGenerationDatetime
        this.results = results
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<BenefitsOffersRealm>(BenefitsOffersRealm::class, { BenefitsOffersRealm() }, primaryKey = "id")
}
