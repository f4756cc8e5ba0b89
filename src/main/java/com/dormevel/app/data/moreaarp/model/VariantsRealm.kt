/*
 * Defines a Realm-stored section variant made of text fields, three lists of related objects and
 * an optional navigation object, each property backed by a delegate from the shared realm helpers.
 * An instance is built either empty, through the no-argument primary constructor that the
 * companion's factory calls, or through the secondary constructor, which runs that one first and
 * then assigns every property. The class implements Realm's internal object interface itself and
 * keeps its own object reference, which is why the file suppresses visibility checks on Realm's
 * internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import com.dormevel.app.common.core.realm.realmObject
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

public open class VariantsRealm() : RealmObject, RealmObjectInternal {
  public var variantType: String by realmField("")

  public var sectionTitle: String by realmField("")

  public var sectionDescription: String by realmField("")

  public var article: RealmList<ArticleRealm> by realmList()

  public var moreAarpTabs: RealmList<MoreAarpTabRealm> by realmList()

  public var carouselTitle: String by realmField("")

  public var navigation: NavigationRealm? by realmObject()

  public var games: RealmList<GameRealm> by realmList()

  /**
   * Same element type as article, but kept as a separate list.
   */
  public var advocacy: RealmList<ArticleRealm> by realmList()

  public var ctaButtonText: String by realmField("")

  public var ctaButtonLink: String by realmField("")

  /**
   * Omitted arguments fall back to empty strings, new empty lists and null.
   */
  public constructor(
    variantType: String = "",
    sectionTitle: String = "",
    sectionDescription: String = "",
    article: RealmList<ArticleRealm> = realmListOf(),
    moreAarpTabs: RealmList<MoreAarpTabRealm> = realmListOf(),
    carouselTitle: String = "",
    navigation: NavigationRealm? = null,
    games: RealmList<GameRealm> = realmListOf(),
    advocacy: RealmList<ArticleRealm> = realmListOf(),
    ctaButtonText: String = "",
    ctaButtonLink: String = "",
  ) : this() {
    this.variantType = variantType
    this.sectionTitle = sectionTitle
    this.sectionDescription = sectionDescription
    this.article = article
    this.moreAarpTabs = moreAarpTabs
    this.carouselTitle = carouselTitle
    this.navigation = navigation
    this.games = games
    this.advocacy = advocacy
    this.ctaButtonText = ctaButtonText
    this.ctaButtonLink = ctaButtonLink
  }

    /**
     * Starts null, and nothing in this class assigns it.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Gives the helpers this class and a factory that calls the no-argument constructor.
     */
    companion object : RealmModelCompanion<VariantsRealm>(VariantsRealm::class, { VariantsRealm() })
}
