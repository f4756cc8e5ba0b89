/*
 * Stores one offer as a Realm object: brand, client, demographic, contact and display text, a list
 * of LTO child objects, and English and Spanish keyword lists. cloneProperties reads each field of
 * the receiver into a freshly constructed instance, building new LTO objects and new string lists
 * instead of reusing the receiver's collections. Equality and hashing look only at brandId and
 * clientBenefitCode, so sets and maps treat offers sharing those two values as one offer whatever
 * their other fields hold.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Every property has a default, so the no-argument constructor that cloneProperties calls can
 * build a complete instance.
 */
open class RenbeNoOfferRealm : RealmObject {
    /**
     * The nullable scalar fields from here down to homeTimeStart start as null, so a new instance
     * reports them as absent until they are assigned.
     */
    open var areaById: String? = null
    open var areaByName: String? = null
    open var brandId: String? = null
    open var brandName: String? = null
    open var careGiverFlag: String? = null
    open var clientBenefitCode: String? = null
    open var clientCode: String? = null
    open var clientName: String? = null
    open var departmentName: String? = null
    open var displayImpCount: String? = null
    open var distMsr: String? = null
    open var demographicGender: String? = null
    open var demographicMaritalStatus: String? = null
    open var demographicEthnicity: String? = null
    open var demographicEducation: String? = null
    open var demographicState: String? = null
    open var demographicRegion: String? = null
    open var demographicCity: String? = null
    open var email: String? = null
    open var emailCallActionLbl: String? = null
    open var emailCallActionLink: String? = null
    /**
     * Nullable Boolean, so there are three states: null (unset), false and true.
     */
    open var favoriteFlag: Boolean? = null
    open var firstName: String? = null
    open var fromZipcode: String? = null
    open var host: String? = null

    open var enterFlag: String? = null


    /**
     * Starts empty. It is filled either by Realm for a stored object or by cloneProperties for a
     * copy.
     */
    open var ltos: RealmList<RenbeNoOfferLtoRealm> = realmListOf()
    open var ltoDaysleftStartControl: Int? = null
    open var categoryId: String? = null
    open var categoryName: String? = null
    open var dayOfTheWeek: String? = null
    open var finePrintText: String? = null
    open var homeTimeStart: String? = null
    /**
     * Unlike the other flags this is non-null and defaults to false, so readers never need a null
     * check here.
     */
    open var isInContentBlock: Boolean = false

    /**
     * From here on the strings default to an empty string rather than null, but they are still
     * nullable, so cloneProperties can carry a null from the source into the copy.
     */
    open var howtoRedeemUrl: String? = ""
    open var imageUrl: String? = ""
    open var interstitialDesc: String? = ""
    open var lineOfBusiness: String? = ""
    open var memberExclusiveFlag: String? = ""
    open var merchantPhone: String? = ""
    open var merchantPhoneLabel: String? = ""
    open var offerDescription: String? = ""
    open var offerShortDescription: String? = ""
    open var offerTiming: String? = ""
    open var offerTitle: String? = ""
    /**
     * Keyword lists start empty. cloneProperties gives each copy its own lists rather than sharing
     * the source's.
     */
    open var offerKeywords: RealmList<String> = realmListOf()
    open var offerKeywordsSpanish: RealmList<String> = realmListOf()

    // Copies this offer, its LTOs and its keyword lists into a new unmanaged instance.
    fun cloneProperties(): RenbeNoOfferRealm {
        // Inside apply, bare names refer to the new instance and this@RenbeNoOfferRealm refers to
        // the source. Swapping the two would copy the new object's defaults onto itself and lose
        // the source values.
        return RenbeNoOfferRealm().apply {
            areaById = this@RenbeNoOfferRealm.areaById
            areaByName = this@RenbeNoOfferRealm.areaByName
            brandId = this@RenbeNoOfferRealm.brandId
            brandName = this@RenbeNoOfferRealm.brandName
            clientBenefitCode = this@RenbeNoOfferRealm.clientBenefitCode
            clientCode = this@RenbeNoOfferRealm.clientCode
            departmentName = this@RenbeNoOfferRealm.departmentName
            howtoRedeemUrl = this@RenbeNoOfferRealm.howtoRedeemUrl
            displayImpCount = this@RenbeNoOfferRealm.displayImpCount
            distMsr = this@RenbeNoOfferRealm.distMsr
            demographicGender = this@RenbeNoOfferRealm.demographicGender
            demographicMaritalStatus = this@RenbeNoOfferRealm.demographicMaritalStatus
            demographicEthnicity = this@RenbeNoOfferRealm.demographicEthnicity
            demographicEducation = this@RenbeNoOfferRealm.demographicEducation
            demographicState = this@RenbeNoOfferRealm.demographicState
            demographicRegion = this@RenbeNoOfferRealm.demographicRegion
            demographicCity = this@RenbeNoOfferRealm.demographicCity
            email = this@RenbeNoOfferRealm.email
            emailCallActionLbl = this@RenbeNoOfferRealm.emailCallActionLbl
            emailCallActionLink = this@RenbeNoOfferRealm.emailCallActionLink
            favoriteFlag = this@RenbeNoOfferRealm.favoriteFlag
            firstName = this@RenbeNoOfferRealm.firstName
            fromZipcode = this@RenbeNoOfferRealm.fromZipcode
            host = this@RenbeNoOfferRealm.host
            enterFlag = this@RenbeNoOfferRealm.enterFlag
            ltoDaysleftStartControl = this@RenbeNoOfferRealm.ltoDaysleftStartControl

            this@RenbeNoOfferRealm.ltos.forEach {
                ltos.add(
                    RenbeNoOfferLtoRealm().apply {
                        ltoCode = it.ltoCode
                        offerEffectiveStartDate = it.offerEffectiveStartDate
                        offerExpirationDate = it.offerExpirationDate
                        offerEffectiveEndDate = it.offerEffectiveEndDate
                        offerLabel = it.offerLabel

                    },
                )
            }

            categoryId = this@RenbeNoOfferRealm.categoryId
            categoryName = this@RenbeNoOfferRealm.categoryName
            dayOfTheWeek = this@RenbeNoOfferRealm.dayOfTheWeek
            finePrintText = this@RenbeNoOfferRealm.finePrintText
            homeTimeStart = this@RenbeNoOfferRealm.homeTimeStart

            isInContentBlock = this@RenbeNoOfferRealm.isInContentBlock
            clientName = this@RenbeNoOfferRealm.clientName
            imageUrl = this@RenbeNoOfferRealm.imageUrl
            interstitialDesc = this@RenbeNoOfferRealm.interstitialDesc
            lineOfBusiness = this@RenbeNoOfferRealm.lineOfBusiness
            memberExclusiveFlag = this@RenbeNoOfferRealm.memberExclusiveFlag
            merchantPhone = this@RenbeNoOfferRealm.merchantPhone
            merchantPhoneLabel = this@RenbeNoOfferRealm.merchantPhoneLabel
            offerDescription = this@RenbeNoOfferRealm.offerDescription
            offerShortDescription = this@RenbeNoOfferRealm.offerShortDescription
            offerTiming = this@RenbeNoOfferRealm.offerTiming
            offerTitle = this@RenbeNoOfferRealm.offerTitle
            careGiverFlag = this@RenbeNoOfferRealm.careGiverFlag

            // Builds a fresh list of newly constructed LTO objects, one per source LTO and in the
            // same order. Editing the clone's LTOs never changes the source's LTO objects. For
            // example, a source with two LTOs yields a list of two new objects carrying the
            // properties copied below.
            ltos = realmListOf<RenbeNoOfferLtoRealm>().apply {
                this@RenbeNoOfferRealm.ltos.forEach {
                    add(
                        RenbeNoOfferLtoRealm().apply {
                            ltoCode = it.ltoCode
                            offerEffectiveStartDate = it.offerEffectiveStartDate
                            offerExpirationDate = it.offerExpirationDate
                            offerEffectiveEndDate = it.offerEffectiveEndDate
                            offerLabel = it.offerLabel
                            offerCode = it.offerCode

                            ltoBackgroundColor = it.ltoBackgroundColor
                            ltoBackgroundImageUrl = it.ltoBackgroundImageUrl
                            ltoBrandName = it.ltoBrandName
                            ltoClientOfferCode = it.ltoClientOfferCode
                            ltoClientOfferDate = it.ltoClientOfferDate
                            ltoName = it.ltoName
                            ltoFinePrintImageUrl = it.ltoFinePrintImageUrl
                            ltoFinePrintText = it.ltoFinePrintText
                            ltoFulfillmentChannel = it.ltoFulfillmentChannel
                            ltoFulfillmentProviderWebsiteUrl = it.ltoFulfillmentProviderWebsiteUrl
                            ltoId = it.ltoId
                            preferredBenefitCode = it.preferredBenefitCode
                        },
                    )
                }
            }

            // Only the list is new; the immutable strings are shared. For example, a source list
            // of "pizza" and "deal" gives a new two-element list in the same order, and adding a
            // keyword to the clone leaves the source list at two.
            offerKeywords = realmListOf<String>().apply {
                this@RenbeNoOfferRealm.offerKeywords.forEach {
                    add(it)
                }
            }
            offerKeywordsSpanish = realmListOf<String>().apply {
                this@RenbeNoOfferRealm.offerKeywordsSpanish.forEach {
                    add(it)
                }
            }
        }
    }


    /**
     * Two offers are equal when brandId and clientBenefitCode both match; every other field is
     * ignored. For example, two offers with brandId "A" and clientBenefitCode "B" but different
     * titles compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is open, so a subclass instance also passes this check and is compared by the
        // same two fields.
        if (other !is RenbeNoOfferRealm) return false

        // With != on nullable strings, two null values count as a match, so offers that both lack
        // a brandId agree on this field.
        if (brandId != other.brandId) return false
        if (clientBenefitCode != other.clientBenefitCode) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal offers always produce equal hash
     * codes. For example, brandId "A" (hash 65) and clientBenefitCode "B" (hash 66) give 31 * 65 +
     * 66 = 2081.
     */
    override fun hashCode(): Int {
        var result = brandId?.hashCode() ?: 0
        // clientBenefitCode is nullable, so this calls Kotlin's Any?.hashCode extension, which
        // returns 0 for null instead of throwing. An offer with both fields null therefore hashes
        // to 0.
        result = 31 * result + clientBenefitCode.hashCode()
        return result
    }
}
