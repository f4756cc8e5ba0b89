/*
 * Defines a Realm-stored record for one response item: an optional link to an OutputRealm plus
 * twenty-three string properties, each backed by a realmField delegate with an empty-string
 * default. The secondary constructor first runs the no-argument one, then sets every value through
 * those delegates. The object reference field and the companion tie instances to the Realm
 * runtime. The suppression lets the file use the internal Realm types it imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

/**
 * The no-argument primary constructor is the one the companion's factory calls, so it must stay
 * parameterless.
 */
public class ResponseItemRealm() : RealmObject, RealmObjectInternal {
    /**
     * Nullable link to the parent output, null unless a value is assigned.
     */
    public var output: OutputRealm? by realmObject()

    public var id: String by realmField("")

    public var rank: String by realmField("")

    public var shortTitle: String by realmField("")

    public var mediumTitle: String by realmField("")

    public var longTitle: String by realmField("")

    public var shortDesc: String by realmField("")

    public var mediumDesc: String by realmField("")

    public var longDesc: String by realmField("")

    public var banner: String by realmField("")

    public var image: String by realmField("")

    public var imageAlt: String by realmField("")

    public var ctaUrl: String by realmField("")

    public var ctaText: String by realmField("")

    public var category: String by realmField("")

    public var subCategory: String by realmField("")

    public var categoryUrl: String by realmField("")

    public var taxonomy: String by realmField("")

    public var icon: String by realmField("")

    public var iconAlt: String by realmField("")

    public var disclaimerText: String by realmField("")

    public var date: String by realmField("")

    public var modelId: String by realmField("")

    public var srcModelTracking: String by realmField("")

    /**
     * Every parameter has a default, so ResponseItemRealm(id = "a1") leaves output null and the
     * other twenty-two strings as "".
     */
    public constructor(
        output: OutputRealm? = null,
        id: String = "",
        rank: String = "",
        shortTitle: String = "",
        mediumTitle: String = "",
        longTitle: String = "",
        shortDesc: String = "",
        mediumDesc: String = "",
        longDesc: String = "",
        banner: String = "",
        image: String = "",
        imageAlt: String = "",
        ctaUrl: String = "",
        ctaText: String = "",
        category: String = "",
        subCategory: String = "",
        categoryUrl: String = "",
        taxonomy: String = "",
        icon: String = "",
        iconAlt: String = "",
        disclaimerText: String = "",
        date: String = "",
        modelId: String = "",
        srcModelTracking: String = "",
    ) : this() {
      // These assignments run only after this() has built the object, so each value goes through
      // the same delegated setter as a later assignment would.
      this.output = output
      this.id = id
      this.rank = rank
      this.shortTitle = shortTitle
      this.mediumTitle = mediumTitle
      this.longTitle = longTitle
      this.shortDesc = shortDesc
      this.mediumDesc = mediumDesc
      this.longDesc = longDesc
      this.banner = banner
      this.image = image
      this.imageAlt = imageAlt
      this.ctaUrl = ctaUrl
      this.ctaText = ctaText
      this.category = category
      this.subCategory = subCategory
      this.categoryUrl = categoryUrl
      this.taxonomy = taxonomy
      this.icon = icon
      this.iconAlt = iconAlt
      this.disclaimerText = disclaimerText
      this.date = date
      this.modelId = modelId
      this.srcModelTracking = srcModelTracking
    }

    /**
     * Starts as null. It is the reference the RealmObjectInternal contract requires the class to
     * expose.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion is given the class and a factory that calls the no-argument constructor.
     */
    companion object : RealmModelCompanion<ResponseItemRealm>(ResponseItemRealm::class, { ResponseItemRealm() })
}
