package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the empty primary constructor to create instances on read. Every field has a
 * default, so a new instance holds empty strings and lists; navigation is the only field left
 * null.
 */
public open class VariantsRealm() : RealmObject {
  public var variantType: String = ""

  public var sectionTitle: String = ""

  public var sectionDescription: String = ""

  public var article: RealmList<ArticleRealm> = realmListOf()

  public var moreAarpTabs: RealmList<MoreAarpTabRealm> = realmListOf()

  public var carouselTitle: String = ""

  public var navigation: NavigationRealm? = null

  public var games: RealmList<GameRealm> = realmListOf()

  public var advocacy: RealmList<ArticleRealm> = realmListOf()

  public var ctaButtonText: String = ""

  public var ctaButtonLink: String = ""

  /**
   * Runs this() first so the defaults apply, then assigns every field; omitted arguments keep
   * those same empty defaults.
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
}
