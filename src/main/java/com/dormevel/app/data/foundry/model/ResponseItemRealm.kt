package com.dormevel.app.data.foundry.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm builds instances through the empty primary constructor when reading, so that constructor
 * must stay argument-free.
 */
public class ResponseItemRealm() : RealmObject {

    /**
     * Realm requires links to another RealmObject to be nullable; null means no linked output.
     */
    public var output: OutputRealm? = null

    public var id: String = ""

    public var rank: String = ""

    public var shortTitle: String = ""

    public var mediumTitle: String = ""

    public var longTitle: String = ""

    public var shortDesc: String = ""

    public var mediumDesc: String = ""

    public var longDesc: String = ""

    public var banner: String = ""

    public var image: String = ""

    public var imageAlt: String = ""

    public var ctaUrl: String = ""

    public var ctaText: String = ""

    public var category: String = ""

    public var subCategory: String = ""

    public var categoryUrl: String = ""

    public var taxonomy: String = ""

    public var icon: String = ""

    public var iconAlt: String = ""

    public var disclaimerText: String = ""

    public var date: String = ""

    public var modelId: String = ""

    public var srcModelTracking: String = ""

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
      // Delegating to this() first leaves every field at its default until it is assigned here.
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
}
