package com.dormevel.app.data.benefits.model

import com.dormevel.app.common.core.realm.CascadingDelete
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass

class BenefitsOffersRealm() : RealmObject, CascadingDelete {
    @PrimaryKey
    var id: String = ""
    var jsonGenerationDatetime: String? = null
    /**
     * Defaults to a new result object, so this is null only when set to null explicitly.
     */
    var results: BenefitsResultRealm? = BenefitsResultRealm()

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

}
