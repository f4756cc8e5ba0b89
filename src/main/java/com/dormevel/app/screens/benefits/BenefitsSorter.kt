package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.OffersWithAd
import com.dormevel.app.data.benefits.model.BenefitLocations
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.LimitedOfferText
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.data.googleads.AdCategoryTypes
import com.dormevel.app.data.googleads.AdContainerStyle
import com.dormevel.app.data.googleads.AdEntity
import com.dormevel.app.data.googleads.AdNonCategoryTypes
import com.dormevel.app.data.googleads.AdPageType
import com.dormevel.app.data.googleads.getGoogleAdUnitId
import com.dormevel.app.screens.benefits.categories.BenefitsOfferCategories

/**
 * Utility object to handle sorting and filtering of benefits and offers.
 *
 * Provides methods to prioritize LTMO offers, sort by distance, and filter redundant benefits.
 */
object BenefitsSorter {
    /**
     * Sorts a list of offers by source name, then LTMO (Limited Time Member Offer) offers first,
     * then by offer id, and finally by distance of the nearest location (offers without distance last).
     *
     * @param offers The list of OfferUi objects to process.
     */
    fun sortOffersByLtmoAndDistance(offers: List<OfferUi>): List<OfferUi> {
        // For a Boolean? key, the descending order is true, then false, then null, so offers with
        // no LTMO flag end up after non-LTMO ones within a source.
        var sortedOffers: List<OfferUi> =
            offers.sortedWith(
                compareBy<OfferUi> { it.sourceName }
                    .thenByDescending { it.offer?.isLtmo() }
                    .thenBy { it.offer?.dbrOfferId }
            )
        // Kotlin's sortedWith is stable, so this second pass makes distance the primary key. The
        // earlier source/LTMO/id ordering only settles ties between equal distances and orders the
        // null-distance offers, which all go last.
        sortedOffers =
            sortedOffers.sortedWith(compareBy(nullsLast()) { it.distanceOfNearLocation })

        return sortedOffers
    }

    /**
     * Keeps only offers whose isLtmo is exactly true, with the earliest expiry first. Offers whose
     * isLtmo is null or false are dropped.
     */
    fun filterLtmoOffersByExpiry(offers: List<OfferUi>): List<OfferUi> {
        var sortedLtmoOffers = offers.filter { it.offer?.isLtmo() == true }
        // An offer without an expiry date sorts as zero, so it comes before any offer with a
        // positive expiry value.
        sortedLtmoOffers = sortedLtmoOffers.sortedWith(compareBy { it.offer?.expiresOn.orZero() })

        return sortedLtmoOffers
    }

    /**
     * Creates a configuration object for displaying category-related ads.
     *
     * @param categoryTitle The category name used for ad targeting.
     * @param paramPos Position parameter for ad layout (default from `AdEntity.getParamInNativeWithSuffixPos`).
     * @param paramLoad Load parameter for the ad.
     * @return AdEntity configured for the specified category.
     */
    fun createCategoryAd(
        categoryTitle: String = AdCategoryTypes.HOMEPAGE.value,
        subCategoryTitle: String? = "",
        paramPos: String = AdEntity.getParamInNativeWithSuffixPos(1),
        paramLoad: Int = 1
    ): AdEntity =
        AdEntity(
            containerStyle = AdContainerStyle.BENEFIT,
            unitId = getGoogleAdUnitId(AdPageType.BENEFITS, categoryTitle, subCategoryTitle),
            paramPos = paramPos,
            paramLoad = paramLoad,
            paramFluid = "embed",
            pageName = "NOW: Benefits_View_Categories"
        ).withParamVer("now-sdk")

    /**
     * Determines whether a discount banner should be displayed.
     *
     * Rules:
     * 1. Display after the 6th item (index 5) if there are enough items.
     * 2. If the list has fewer than 6 items, show the banner if the item is the last one.
     *
     * @param size The total size of the item list.
     * @param index The index of the current item.
     * @return True if the banner should be shown, false otherwise.
     */
    fun canShowDiscountBanner(
        size: Int,
        index: Int
    ): Boolean = index == 5 || (size < 6 && size == index + 1)

    /**
     * Creates a list of offers categorized by the provided category name.
     *
     * @param categoryName The name of the category to filter offers by. Defaults to an empty string.
     * @param offers The list of offers available.  @return A filtered list of offers matching the category.
     */
    fun createOfferByCategory(
        categoryName: String? = "",
        offers: List<Offer>
    ): List<Offer> {
        // An offer matches on a top-level tag name or any sub-tag name. Offers with null tags
        // never match, and a null categoryName matches only tags whose name is null.
        val offersList =
            offers.filter { offer ->
                offer.tags?.any { tag ->
                    tag.name == categoryName || tag.subTags?.any { subTag -> subTag?.name == categoryName } == true
                } == true
            }
        return offersList
    }

    /**
     * Creates a sorted list of {@link OfferUi} objects with their location information.
     * <p>The function merges offers with location data, sorting offers with location first (by distance),
     * followed by offers without location (alphabetically).
     *
     * @param benefitsOffers The list of available benefits offers to map.
     * @param benefitsLocations The collection of location data associated with those offers.
     * @return A sorted list of {@link OfferUi} representing the benefits offers with location data.
     */
    fun createOfferListWithLocation(
        benefitsOffers: List<Offer>?,
        benefitsLocations: BenefitLocations?
    ): List<OfferUi> {
        // Sorted ascending so that find below returns the nearest matching location for each
        // offer. A location with a null distance sorts ahead of all others.
        val originalLocations =
            benefitsLocations
                ?.results
                ?.sortedBy { it.distance }
        val offerListWithLocation = mutableListOf<OfferUi>()
        val offerListWithOutLocation = mutableListOf<OfferUi>()

        // Expired and uncategorised offers are dropped; a null offer list yields an empty result.
        benefitsOffers.filterValidOffersWithCategory().orEmpty().forEachIndexed { _, offer ->
            val location = originalLocations?.find { it.dbrOfferId == offer.dbrOfferId }
            if (location == null) {
                offerListWithOutLocation.add(element = createOfferUi(offer, null))
            } else {
                offerListWithLocation.add(element = createOfferUi(offer, location))
            }
        }

        // Offers with a location come first, nearest first. The rest follow by sourceName, where a
        // null sourceName sorts first.
        val mergedList =
            offerListWithLocation
                .sortedWith(
                    compareBy(nullsLast()) { it.distanceOfNearLocation }
                ) +
                offerListWithOutLocation.sortedBy { it.sourceName }

        // Limited offers may still move next to their parents, so the result is not strictly in
        // distance order.
        return arrangeLimitedOffers(mergedList)
    }

    /**
     * Creates a list of {@link OfferUi} objects without location information.
     * <p>This function is used when offers cannot be mapped to specific locations. Limited offers are
     * arranged next to their parent offers.
     *
     * @param offerList The list of available offers to process.
     * @return A list of {@link OfferUi} that do not have associated location data.
     */
    fun createOfferListWithOutLocation(offerList: List<Offer>): List<OfferUi> {
        val offerListWithOutLocation =
            offerList.map { offer ->
                OfferUi(
                    offer = offer,
                    offerType = offer.offerType,
                    isRedeemableInPerson = offer.isRedeemableOnlyInPerson,
                    categoryList = offer.getCategoryTitle(),
                    sourceName = offer.sourceName,
                    offerShortDescription = offer.offerShortDescription,
                    imageUrl = offer.imageUrl,
                    limitedOfferText = offer.limitedTimeOfferDescription
                )
            }

        return arrangeLimitedOffers(offerListWithOutLocation)
    }

    /**
     * Builds an OfferUi from a nullable offer; every offer field stays null when offer is null.
     */
    fun createOfferUi(
        offer: Offer?,
        offerLocation: BenefitLocationsResult?
    ): OfferUi {
        // When there is no offer or no description, the text falls back to LimitedOfferText.None.
        val limitedOfferText = offer?.limitedTimeOfferDescription ?: LimitedOfferText.None
        val distance = offerLocation?.distance
        val offerUi =
            OfferUi(
                offer = offer,
                offerType = offer?.offerType,
                isRedeemableInPerson = offer?.isRedeemableOnlyInPerson,
                categoryList = offer?.getCategoryTitle(),
                sourceName = offer?.sourceName,
                offerShortDescription = offer?.offerShortDescription,
                imageUrl = offer?.imageUrl,
                distanceOfNearLocation = distance,
                showMiles = (distance != null),
                limitedOfferText = limitedOfferText,
                benefitLocationsResult = offerLocation
            )
        return offerUi
    }

    /**
     * Filters the offers to the recommended ones with the provided IDs that are not expired,
     * are evergreen and are redeemable in person.
     *
     * @param benefitsOffers The list of all available benefits offers.
     * @param benefitsDetail The list of recommended benefit details containing IDs to filter.
     * @return A filtered list of offers matching the recommended IDs.
     */
    fun filterRecommendedEvergreenOffers(
        benefitsOffers: BenefitsOffers?,
        benefitsDetail: List<RecommendedBenefitsDetails>
    ): List<Offer>? {
        val recommendedIds = benefitsDetail.map { it.id }
        return benefitsOffers
            ?.results
            ?.offers
            ?.filter { offer ->
                recommendedIds.contains(offer.dbrOfferId) &&
                    !offer.isExpired &&
                    offer.offerType == BenefitsOfferType.EVER_GREEN.value &&
                    offer.isRedeemableInPerson == "true"
            }
    }

    /**
     * Filters this list of offers to include only those that are not expired and have a valid category.
     *
     * @return A filtered list of valid offers.
     */
    fun List<Offer>?.filterValidOffersWithCategory(): List<Offer>? =
        this?.filter { offer ->
            !offer.isExpired && !offer.getCategoryTitle().isNullOrEmpty()
        }

    /**
     * Filters offers so that benefits the user has already saved/claimed appear at the top
     * of the list, with other offers following afterwards.
     *
     * @param matchingOffers The list of offers to filter and sort.
     * @param savedBenefitsId List of offers IDs that the user has already saved.
     * @param categoryName Optional category name used to apply category-specific offer type rules.
     * @return A reordered list with saved benefits listed first.
     */
    fun filterBySavedBenefitsFirst(
        matchingOffers: List<OfferUi>,
        savedBenefitsId: List<String>,
        categoryName: String? = ""
    ): List<OfferUi> {
        val (savedBenefits, unsavedBenefits) =
            matchingOffers
                .partition { offerUi ->
                    savedBenefitsId.contains(offerUi.offer?.dbrOfferId)
                }

        // Each group is sorted on its own, so saved offers stay ahead whatever their distance. For
        // the LTMO category, non-LTMO offers drop out of both groups.
        val filteredSavedBenefits = filterOfferByCategoryAndOfferType(categoryName, savedBenefits)
        val filteredUnsavedBenefits =
            filterOfferByCategoryAndOfferType(categoryName, unsavedBenefits)
                .filter { unsavedBenefit ->
                    filteredSavedBenefits.none { it.offer?.dbrOfferId == unsavedBenefit.offer?.dbrOfferId }
                }

        return filteredSavedBenefits + filteredUnsavedBenefits
    }

    /**
     * Filters and sorts a list of {@link OfferUi} objects based on the specified category.
     * <p>
     * This method applies category-specific logic:
     * - If {@code categoryName} matches {@link BenefitsOfferCategories#LIMITED_TIME_MEMBER_OFFER},
     *   it filters for Limited Time Member Offers and sorts them by nearest expiration date.
     * - Otherwise, it applies the standard LTMO (Limited Time Member Offer) and distance sorting.
     * </p>
     *
     * @param categoryName The name of the category to filter by.
     * @param offers       The list of {@link OfferUi} objects to be filtered and sorted.
     * @return A filtered and sorted list of {@link OfferUi} objects.
     */
    fun filterOfferByCategoryAndOfferType(
        categoryName: String? = "",
        offers: List<OfferUi>
    ): List<OfferUi> =
        if (categoryName == BenefitsOfferCategories.LIMITED_TIME_MEMBER_OFFER.categoryName) {
            filterLtmoOffersByExpiry(offers)
        } else {
            sortOffersByLtmoAndDistance(offers)
        }

    /**
     * Category ads are withheld for LTMO, magazines/resources, advocacy and community pages.
     */
    fun isEligibleForCategoryAd(categoryTitle: String): Boolean {
        val restrictedCategories =
            listOf(
                AdNonCategoryTypes.LTMO.value,
                AdNonCategoryTypes.MAGAZINES_RESOURCES.value,
                AdNonCategoryTypes.ADVOCACY.value,
                AdNonCategoryTypes.COMMUNITY.value
            )
        return categoryTitle !in restrictedCategories
    }

    /**
     * Retrieves a list of `BenefitLocationsResult` that correspond to the offers matching the
     * provided list of benefit detail IDs.
     *
     * This method filters offers from `benefitsOffers` based on IDs from `benefitsDetail`,
     * and then returns all `BenefitLocationsResult` entries whose `dbrOfferId` matches
     * any of the filtered offer IDs.
     *
     * @param benefitsDetail A list of `RecommendedBenefitsDetails` containing the IDs used for filtering.
     * @param benefitsOffers A `BenefitsOffers` object containing a list of offers to match against.
     * @param benefitLocations A `BenefitLocations` object containing location details for offers.
     * @return A list of `BenefitLocationsResult` representing matched offers' locations, or `null`
     * if `benefitLocations` is null.
     */
    fun getBenefitLocations(
        benefitsDetail: List<RecommendedBenefitsDetails>,
        benefitsOffers: BenefitsOffers?,
        benefitLocations: BenefitLocations?
    ): List<BenefitLocationsResult>? {
        // A null offers result makes contains yield null, which orFalse turns into false, so no
        // location matches.
        val offers = filterRecommendedEvergreenOffers(benefitsOffers, benefitsDetail)?.map { it.dbrOfferId }
        return benefitLocations
            ?.results
            ?.filter { offers?.contains(it.dbrOfferId).orFalse() }
    }

    /**
     * Reorders a list of `OfferUi` items so that all limited offers appear immediately before their matching parent offers.
     * Limited offers that do not have a parent in the list are instead placed in order of their original list position.
     *
     * Ordering rules:
     *  1. Offers that are not marked as "limited" are placed in the list in their original order.
     *  2. For offers marked as "limited":
     *      - If the parent offer exists in the list, the limited offer is placed directly before the parent offer.
     *      - If no parent offer exists in the list, the limited offer is appended at its current position.
     *      - Parent offers that exist are inserted into the output list if they haven't been added already.
     *  3. After processing all items from the input list, any remaining non-limited parent offers from our map
     *     that weren't added yet are appended to maintain a complete list.
     *
     * @param offerUiList List of `OfferUi` items to sort, containing both regular and limited offers.
     * @return A new list where all limited offers appear directly before their matching parent offers
     *         and orphaned limited offers remain in their relative order.
     */
    fun arrangeLimitedOffers(offerUiList: List<OfferUi>): List<OfferUi> {
        // Keyed by dbrOfferId over non-limited offers only. associateBy keeps the last entry for a
        // repeated id, so a limited offer is tied to that last entry.
        val parentOffersMap =
            offerUiList
                .filter { it.offer?.isLimitedOffer != true }
                .associateBy { it.offer?.dbrOfferId }

        val withLimitedOfferAd = mutableListOf<OfferUi>()

        offerUiList.forEach { offerUi ->
            val limitedOffer = offerUi.offer
            // A limited offer with a null parentDbrOfferId is treated like a regular offer and
            // kept in place.
            if (limitedOffer?.isLimitedOffer == true && limitedOffer.parentDbrOfferId != null) {
                val parentOffer = parentOffersMap[limitedOffer.parentDbrOfferId]
                if (parentOffer != null) {
                    // A parent not reached yet is pulled forward to where its first limited child
                    // appears, so the child is not left far from it.
                    if (!withLimitedOfferAd.contains(parentOffer)) {
                        withLimitedOfferAd.add(parentOffer)
                    }
                    // contains and indexOf rely on OfferUi equality. The limited offer goes
                    // directly in front of its parent, e.g. [A, B, L→A] becomes [L, A, B].
                    if (!withLimitedOfferAd.contains(offerUi)) {
                        val parentIndex = withLimitedOfferAd.indexOf(parentOffer)
                        withLimitedOfferAd.add(parentIndex, offerUi)
                    }
                } else {
                    // An orphaned limited offer keeps its relative position; it gets no duplicate
                    // check, unlike the other branches.
                    withLimitedOfferAd.add(offerUi)
                }
            } else {
                // This skips a regular offer that an earlier limited child already pulled forward,
                // so it is not listed twice.
                if (!withLimitedOfferAd.contains(offerUi)) withLimitedOfferAd.add(offerUi)
            }
        }
        parentOffersMap.values.forEach { offerUi ->
            if (!withLimitedOfferAd.contains(offerUi)) {
                withLimitedOfferAd.add(offerUi)
            }
        }

        return withLimitedOfferAd
    }

    fun mapOfferUiToBenefitsOfferWithLocationResult(
        offer: Offer?,
        benefitLocationsResult: BenefitLocationsResult?
    ): BenefitsOfferWithLocationResult = BenefitsOfferWithLocationResult(offer, benefitLocationsResult)

    /**
     * Places an advertisement at the start of the list, followed by all offers,
     * for use in View All Benefits.
     *
     * @param offersUi The list of OfferUi objects to process.
     * @return A new list containing the ad followed by the original items.
     */
    fun mapOffersUiWithAdViewAllBenefit(offersUi: List<OfferUi>): List<OffersWithAd> {
        val offerList = mutableListOf<OffersWithAd>()
        // The leading ad uses position and load 2, unlike the default 1 used on category pages.
        offerList.add(
            OffersWithAd.Ad(
                createCategoryAd(paramPos = AdEntity.getParamInNativeWithSuffixPos(2), paramLoad = 2)
            )
        )

        offersUi.forEach { offer ->
            offerList.add(OffersWithAd.OfferItem(offer))
        }
        return offerList
    }

    /**
     * Adds ads only when the category is eligible: one ahead of the offers, and a second after the
     * fifth offer.
     */
    fun mapOffersUiWithAds(
        offersUi: List<OfferUi>,
        categoryTitle: String,
        subCategoryTitle: String
    ): List<OffersWithAd> {
        val offerList = mutableListOf<OffersWithAd>()
        if (isEligibleForCategoryAd(categoryTitle)) {
            offerList.apply {
                clear()
                add(OffersWithAd.Ad(createCategoryAd(categoryTitle, subCategoryTitle)))
                offersUi.forEach {
                    add(OffersWithAd.OfferItem(it))
                }
                // The list holds the first ad at index 0 and offers at 1..n, so index 6 places the
                // second ad after the fifth offer. With exactly 5 offers the list has 6 entries
                // and the ad is appended at the end.
                if (offersUi.size >= 5) {
                    add(
                        6,
                        OffersWithAd.Ad(
                            createCategoryAd(
                                categoryTitle,
                                subCategoryTitle,
                                paramPos = AdEntity.getParamInNativeWithSuffixPos(2),
                                paramLoad = 2
                            )
                        )
                    )
                }
            }
        } else {
            offerList.apply {
                clear()
                offersUi.forEach { add(OffersWithAd.OfferItem(it)) }
            }
        }

        return offerList
    }

    /**
     * "and" is removed anywhere in the text, including inside words. Removal happens before
     * whitespace is collapsed, so "Food & Dining" becomes "food  dining" and then "food-dining".
     */
    fun String.toCustomSlug(): String =
        this
            .lowercase()
            .replace("and", "")
            .replace("&", "")
            .replace("\\s+".toRegex(), "-")

    fun updateAdPosition(
        offerList: MutableList<OffersWithAd>,
        offerUiSize: Int,
        categoryType: String,
        subCategoryType: String
    ): List<OffersWithAd> {
        // offerList must already hold at least six entries, such as the first ad plus five offers,
        // or add(6) throws IndexOutOfBoundsException. offerUiSize is not checked against
        // offerList.
        if (offerUiSize >= 5) {
            offerList.add(
                6,
                OffersWithAd.Ad(
                    createCategoryAd(
                        categoryType,
                        subCategoryType,
                        paramPos = AdEntity.getParamInNativeWithSuffixPos(2),
                        paramLoad = 2
                    )
                )
            )
        }
        return offerList
    }
}
