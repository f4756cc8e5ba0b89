/*
 * Defines a Realm-persisted offer record: a flat set of mostly String properties that start empty
 * or zero, two RealmLists of linked child objects, and a companion that describes the class to
 * Realm by reflection. The companion's map links each persisted property name to its value class
 * and a mutable property reference, so a field can be read or written by name through the same
 * accessor the class declares. The class body and the map must stay in step. Adding, renaming or
 * retyping a property means changing its map key, its KClass and its generic types together,
 * because the unchecked cast at the end of the map hides any mismatch from the compiler.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

// Realm metadata for this class lives in its companion object: the class, its name,
// the field map and the class kind.
open class RenbeNoOfferRealm() : RealmObject {

    /**
     * Plain String with no annotation, so nothing in this class declares it unique or a key. A new
     * object holds the empty default until code assigns a value.
     */
    var dbrOfferId: String = ""

    /**
     * Flag held as text rather than as a Boolean, and its map entry records String::class. Readers
     * must compare its string content instead of testing it as true or false.
     */
    var advertisementFlag: String = ""
    /**
     * Held as text, so any ordering on this field is by characters: "10" sorts before "9" unless
     * the reading code first converts it to a number.
     */
    var advertisementSortOrder: String = ""

    /**
     * The analytics pair is stored verbatim. The second map key is spelled analyticsOfferid with a
     * lowercase id, and the key must match the property name exactly for a lookup by name to find
     * it.
     */
    var analyticsBrand: String = ""
    var analyticsOfferid: String = ""
    var asiCategory: String = ""
    /**
     * One String, not a RealmList like ltos and tags. Any split into separate categories happens
     * in the code that reads it, and the map records it only as String::class.
     */
    var categoryList: String = ""
    var dbrOfferType: String = ""
    /**
     * Long, while startsOn below is Int, and the map records Long::class here. A value such as
     * 3,000,000,000 fits in this field but would overflow startsOn. Changing the type here means
     * changing both type arguments of its map entry as well.
     */
    var expiresOn: Long = 0
    var hideLeavingAARP: String = ""
    /**
     * Another text flag stored as a String, read the same way as advertisementFlag.
     */
    var hideRestrictionsTab: String = ""
    /**
     * Starts the howtoRedeem group. Most variants pair a text field with a matching Link field,
     * and each is an independent String with its own map entry. Nothing here ties a text to its
     * link.
     */
    var howtoRedeem: String = ""
    var howtoRedeemAlreadyRegisteredAnon: String = ""
    var howtoRedeemAlreadyRegisteredAnonLink: String = ""
    /**
     * Spelled Nonmember here but NonMember in howtoRedeemNonMember below. Map keys are
     * case-sensitive and repeat each spelling exactly, so a rename must keep the key and the
     * property identical.
     */
    var howtoRedeemAlreadyRegisteredNonmember: String = ""
    var howtoRedeemAlreadyRegisteredNonmemberLink: String = ""
    var howtoRedeemAnonymous: String = ""
    var howtoRedeemAnonymousLink: String = ""
    var howtoRedeemDesc: String = ""
    var howtoRedeemExpired: String = ""
    var howtoRedeemExpiredLink: String = ""
    var howtoRedeemNonMember: String = ""
    var howtoRedeemNonMemberLink: String = ""
    /**
     * Stored as an unchecked String. An object created without a value persists the empty default,
     * and the reading code must handle that case before treating the field as an address.
     */
    var howtoRedeemUrl: String = ""
    /**
     * Image locations are plain Strings, like verticalImageUrl at the end of the class. Nothing
     * here checks their form.
     */
    var imageUrl: String = ""
    var interstitialDesc: String = ""

    /**
     * String, unlike the Boolean on the next line. Their map entries record String::class and
     * Boolean::class respectively, so the two in-person fields cannot be read the same way.
     */
    var isRedeemableInPerson: String = ""
    /**
     * The only Boolean property. Its default of false means an object created without setting it
     * persists false rather than an absent value.
     */
    var isRedeemableOnlyInPerson: Boolean = false
    var lineOfBusiness: String = ""
    /**
     * Int defaulting to 0, with a map entry that uses Int::class just as startsOn does.
     */
    var ltoDaysleftStartControl: Int = 0
    /**
     * List of linked objects. The field map records the element class RenbeNoOfferLtoRealm
     * here, not RealmList. The list starts empty, so reading it never yields null.
     */
    var ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf()

    /**
     * Text flag in the same String form as advertisementFlag and hideRestrictionsTab.
     */
    var memberExclusiveFlag: String = ""

    /**
     * Phone number kept as text, so leading zeros and formatting characters survive as assigned.
     */
    var merchantPhone: String = ""
    /**
     * Separate label string for the phone field. Each has its own map entry, so either can be
     * empty while the other is set.
     */
    var merchantPhoneLabel: String = ""
    var offerDescription: String = ""

    /**
     * One String, not a list. Matching an individual keyword requires splitting or searching the
     * text in the reading code.
     */
    var offerKeywords: String = ""

    /**
     * Parallel keyword field for Spanish text, stored and mapped exactly like offerKeywords.
     */
    var offerKeywordsSpanish: String = ""

    /**
     * Short and full descriptions are independent Strings. Nothing in this class derives one from
     * the other.
     */
    var offerShortDescription: String = ""

    var offerTiming: String = ""

    var offerTitle: String = ""

    /**
     * Kept apart from dbrOfferType. Both are free text with their own map entries, and no code
     * here checks that they agree.
     */
    var offerType: String = ""

    /**
     * Kept as a plain String id, not a link to another RenbeNoOfferRealm, so nothing here
     * ties it to an existing object.
     */
    var parentDbrOfferId: String = ""
    /**
     * Starts the providerLogo group. These five fields are all Strings, each with its own entry in
     * the map.
     */
    var providerLogo: String = ""
    var providerLogoAltText: String = ""
    var providerLogoCdnUri: String = ""
    /**
     * Height and width are Strings, so layout code must parse them to numbers before use. The
     * empty default yields no number at all.
     */
    var providerLogoHeight: String = ""
    var providerLogoWidth: String = ""
    var restrictions: String = ""

    /**
     * Plain String. No rule in this class limits its value.
     */
    var sourceName: String = ""

    /**
     * Int, so it holds at most 2,147,483,647. Kotlin's Int.compareTo(Long) lets it be compared
     * directly with the Long expiresOn, without a manual conversion.
     */
    var startsOn: Int = 0

    /**
     * A single String like categoryList. Any check for one particular state has to split or search
     * the text.
     */
    var stateBlacklist: String = ""
    /**
     * Stored as text alongside categoryList, not as a list of linked objects.
     */
    var subcategoryList: String = ""
    /**
     * Same shape as ltos: the map entry names RenbeNoOfferTagRealm as its class, not
     * RealmList.
     */
    var tags: RealmList<RenbeNoOfferTagRealm> = realmListOf()
    /**
     * Last property declared and also the last map entry. The map runs in alphabetical order by
     * key, while the class declares properties in its own order. Lookups go by key, so the two
     * orders need not match.
     */
    var verticalImageUrl: String = ""

    /**
     * All four members are private vars that nothing in this file reassigns. Together they
     * describe the class, so changing one without the others leaves them disagreeing. The map
     * holds one entry for each of the 54 var properties above. In mapOf, a repeated key keeps only
     * its last pair, so a duplicated name would silently drop the earlier accessor.
     */
    companion object {
        /**
         * Must refer to this same class, because the accessors in the field map are typed against
         * RenbeNoOfferRealm.
         */
        private var io_realm_kotlin_class: KClass<RenbeNoOfferRealm> = RenbeNoOfferRealm::class
        /**
         * Must equal the class's simple name. Renaming the class without editing this literal
         * leaves the two different.
         */
        private var io_realm_kotlin_className: String = "RenbeNoOfferRealm"

        // Each persisted property name mapped to its value class and its property accessor
        @Suppress("UNCHECKED_CAST")
        private var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any>>> = mapOf<String, Pair<KClass<*>, KMutableProperty1<*, *>>>(
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "advertisementFlag",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::advertisementFlag)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "advertisementSortOrder",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::advertisementSortOrder)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "analyticsBrand",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::analyticsBrand)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "analyticsOfferid",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::analyticsOfferid)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "asiCategory",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::asiCategory)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "categoryList",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::categoryList)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "dbrOfferId",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::dbrOfferId)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "dbrOfferType",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::dbrOfferType)
            ),
            Pair<String, Pair<KClass<Long>, KMutableProperty1<RenbeNoOfferRealm, Long>>>(
                "expiresOn",
                Pair<KClass<Long>, KMutableProperty1<RenbeNoOfferRealm, Long>>(Long::class, RenbeNoOfferRealm::expiresOn)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "hideLeavingAARP",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::hideLeavingAARP)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "hideRestrictionsTab",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::hideRestrictionsTab)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeem",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeem)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemAlreadyRegisteredAnon",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemAlreadyRegisteredAnon)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemAlreadyRegisteredAnonLink",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemAlreadyRegisteredAnonLink)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemAlreadyRegisteredNonmember",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemAlreadyRegisteredNonmember)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemAlreadyRegisteredNonmemberLink",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemAlreadyRegisteredNonmemberLink)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemAnonymous",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemAnonymous)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemAnonymousLink",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemAnonymousLink)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemDesc",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemDesc)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemExpired",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemExpired)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemExpiredLink",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemExpiredLink)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemNonMember",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemNonMember)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemNonMemberLink",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemNonMemberLink)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "howtoRedeemUrl",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::howtoRedeemUrl)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "imageUrl",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::imageUrl)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "interstitialDesc",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::interstitialDesc)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "isRedeemableInPerson",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::isRedeemableInPerson)
            ),
            Pair<String, Pair<KClass<Boolean>, KMutableProperty1<RenbeNoOfferRealm, Boolean>>>(
                "isRedeemableOnlyInPerson",
                Pair<KClass<Boolean>, KMutableProperty1<RenbeNoOfferRealm, Boolean>>(Boolean::class, RenbeNoOfferRealm::isRedeemableOnlyInPerson)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "lineOfBusiness",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::lineOfBusiness)
            ),
            Pair<String, Pair<KClass<Int>, KMutableProperty1<RenbeNoOfferRealm, Int>>>(
                "ltoDaysleftStartControl",
                Pair<KClass<Int>, KMutableProperty1<RenbeNoOfferRealm, Int>>(Int::class, RenbeNoOfferRealm::ltoDaysleftStartControl)
            ),
            Pair<String, Pair<KClass<RenbeNoOfferLtoRealm>, KMutableProperty1<RenbeNoOfferRealm, RealmList<RenbeNoOfferLtoRealm>>>>(
                "ltos",
                Pair<KClass<RenbeNoOfferLtoRealm>, KMutableProperty1<RenbeNoOfferRealm, RealmList<RenbeNoOfferLtoRealm>>>(RenbeNoOfferLtoRealm::class, RenbeNoOfferRealm::ltos)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "memberExclusiveFlag",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::memberExclusiveFlag)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "merchantPhone",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::merchantPhone)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "merchantPhoneLabel",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::merchantPhoneLabel)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerDescription",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerDescription)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerKeywords",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerKeywords)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerKeywordsSpanish",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerKeywordsSpanish)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerShortDescription",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerShortDescription)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerTiming",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerTiming)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerTitle",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerTitle)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "offerType",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::offerType)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "parentDbrOfferId",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::parentDbrOfferId)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "providerLogo",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::providerLogo)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "providerLogoAltText",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::providerLogoAltText)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "providerLogoCdnUri",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::providerLogoCdnUri)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "providerLogoHeight",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::providerLogoHeight)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "providerLogoWidth",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::providerLogoWidth)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "restrictions",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::restrictions)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "sourceName",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::sourceName)
            ),
            Pair<String, Pair<KClass<Int>, KMutableProperty1<RenbeNoOfferRealm, Int>>>(
                "startsOn",
                Pair<KClass<Int>, KMutableProperty1<RenbeNoOfferRealm, Int>>(Int::class, RenbeNoOfferRealm::startsOn)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "stateBlacklist",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::stateBlacklist)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "subcategoryList",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::subcategoryList)
            ),
            Pair<String, Pair<KClass<RenbeNoOfferTagRealm>, KMutableProperty1<RenbeNoOfferRealm, RealmList<RenbeNoOfferTagRealm>>>>(
                "tags",
                Pair<KClass<RenbeNoOfferTagRealm>, KMutableProperty1<RenbeNoOfferRealm, RealmList<RenbeNoOfferTagRealm>>>(RenbeNoOfferTagRealm::class, RenbeNoOfferRealm::tags)
            ),
            Pair<String, Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>>(
                "verticalImageUrl",
                Pair<KClass<String>, KMutableProperty1<RenbeNoOfferRealm, String>>(String::class, RenbeNoOfferRealm::verticalImageUrl)
            )
        ) as Map<String, Pair<KClass<*>, KMutableProperty1<RealmObject, Any>>>
        /**
         * STANDARD matches a class that implements RealmObject rather than EmbeddedRealmObject or
         * AsymmetricRealmObject. It must stay in step with the supertype named on the class
         * declaration.
         */
        private var io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD
    }
}
