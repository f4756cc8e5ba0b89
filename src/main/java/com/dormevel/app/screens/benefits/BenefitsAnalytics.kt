/*
 * Builds and sends analytics events for the benefits screens. Page-view functions hand one fixed
 * page name to AdobeAnalyticsUtils.benefitsAnalytics. Event functions open an
 * AdobeAnalyticsManager.track block, add the ECID from EcidManager first, then a page name and
 * context data; all of them but benefitsDetailsScreen also add a CTA code and a rule type.
 * Nullable values, including a missing ECID, are sent as empty strings through orEmpty, so their
 * keys are still present. getShareIconClickAnalytics returns a map for the caller to send instead
 * of tracking itself, and the two internal mappers only build parameter objects for
 * recommended-benefit card impressions and clicks.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.common.core.analytics.AdobeAnalytics
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.analytics.FoundryAnalyticsClickParam
import com.dormevel.app.common.core.analytics.FoundryAnalyticsImpressionParam
import unnamed.AdobeAnalyticsManager

/**
 * Analytics tracking for the Benefits screens.
 */
object BenefitsAnalytics {
    /**
     * Sent as the SEARCHTYPE value in every search event here and as the FILTERSELECT value in
     * categoryFilterSelect, so editing it changes those values in all of those events.
     */
    const val benefitsPageName = "Benefits"
    /**
     * CTA code sent by seeMoreDiscountsClick.
     */
    const val seeMoreDiscountsCta = "NOW-LNK-CLK-BENEFITS-SEE_MORE_DISCOUNTS"

    /**
     * Page names passed to the tracking calls. getShareIconClickAnalytics compares its pageName
     * argument with BENEFITS_DETAILS by string equality, so only that exact value takes the
     * deal-share branch.
     */
    object PageName {
        const val VIEW_ALL_TAB = "NOW: Benefits_View_All"
        const val NEAR_BY_TAB = "NOW: Benefits_View_Nearby"
        const val NEAR_BY_BENEFITS_LIST = "NOW: Benefits_View_Nearby_List"
        const val CATEGORIES_TAB = "NOW: Benefits_View_Categories"
        const val SEARCH_RESULTS = "NOW: Benefits_Search_Results"
        const val BENEFITS_DETAILS = "NOW: Benefits_Details_Offer"
        const val BENEFITS_SEARCH = "NOW: Benefits_Search"
        const val BENEFITS_DETAILS_VIEW_BENEFIT = "NOW: Benefits_Details_View_Benefit"
        const val BENEFITS_DETAILS_MEMBERSHIP_CARD = "NOW: Benefits_Details_Membership_Card"
        const val BENEFITS_DETAILS_CHANGE_LOCATION = "NOW: Benefits_Change_Location"
        const val BENEFITS_FILTER_NEARBY = "NOW: Benefits_Filter_Nearby"
        const val SEARCH_FILTER = "NOW: Benefits_Search_Filter"
    }

    /**
     * Adds brand, category, deal and merchant details; missing values are sent as empty strings.
     */
    private fun AdobeAnalyticsManager.AdobeAnalyticsDsl.addBenefitDetailParams(
        params: BenefitsDetailsAnalyticsParams?
    ) {
        // A null params still sends all eight keys, each as an empty string, so callers can pass
        // null without checking first.
        addContextData(AdobeAnalytics.ContextKeys.ANALYTICSBRAND, params?.analyticsBrand.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.CATEGORY, params?.category.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.CATEGORYID, params?.categoryId.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.CTAOFFERID, params?.ctaOfferId.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.DEALID, params?.dealId.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.DEALNAME, params?.dealName.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.MERCHANTNAME, params?.merchantName.orEmpty())
        addContextData(AdobeAnalytics.ContextKeys.SUBCATEGORYID, params?.subcategoryId.orEmpty())
    }

    /**
     * Each of these page-view helpers passes one fixed page name to
     * AdobeAnalyticsUtils.benefitsAnalytics and returns whatever that call returns. Each literal
     * equals the PageName constant for the same screen, so a renamed screen needs both places
     * changed.
     */
    fun viewAllTab() = AdobeAnalyticsUtils.benefitsAnalytics("NOW: Benefits_View_All")

    fun nearByTab() = AdobeAnalyticsUtils.benefitsAnalytics("NOW: Benefits_View_Nearby")

    fun benefitsNearByListScreen() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_View_Nearby_List")

    fun categoriesTab() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_View_Categories")

    fun searchResults() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Search_Results")

    fun benefitsSearch() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Search")

    fun benefitDetailsViewBenefit() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Details_View_Benefit")

    fun membershipCard() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Details_Membership_Card")

    fun changeMyLocationPage() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Change_Location")

    fun searchFilterNearBy() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Filter_Nearby")

    fun searchFilter() = AdobeAnalyticsUtils
        .benefitsAnalytics("NOW: Benefits_Search_Filter")

    /**
     * Builds the share-icon click payload and returns it without tracking, so the caller must send
     * it. The mutable map is copied into a HashMap, so iteration order is not guaranteed. On
     * BENEFITS_DETAILS it adds the share-deal CTA, the merchant name and SHAREDEAL "1"; any other
     * page gets only the generic share CTA. Both cases then add the page name, ECID, deal id, deal
     * name, category and rule type.
     */
    fun getShareIconClickAnalytics(
        params: BenefitsAnalyticsParams?,
        pageName: String
    ): HashMap<String, String> = HashMap(
        mutableMapOf<String, String>().apply {
            if (pageName == PageName.BENEFITS_DETAILS) {
                put(
                    AdobeAnalytics.ContextKeys.CTACLICK,
                    "NOW-LNK-CLK-BENEFITS-SHARE_DEAL"
                )
                put(
                    AdobeAnalytics.ContextKeys.MERCHANTNAME,
                    params?.merchantName.orEmpty()
                )
                put(
                    AdobeAnalytics.ContextKeys.SHAREDEAL,
                    "1"
                )
            } else {
                put(
                    AdobeAnalytics.ContextKeys.CTACLICK,
                    "NOW-LNK-CLK-BENEFITS-SHARE"
                )
            }
            put(
                AdobeAnalytics.ContextKeys.PAGENAME,
                pageName
            )
            // Stored under a literal "ECID" key, not a ContextKeys entry. A missing ECID is stored
            // as an empty string.
            put("ECID", EcidManager.ecid.orEmpty())
            put(
                AdobeAnalytics.ContextKeys.DEALID,
                params?.dealId.orEmpty()
            )
            put(
                AdobeAnalytics.ContextKeys.DEALNAME,
                params?.dealName.orEmpty()
            )
            put(
                AdobeAnalytics.ContextKeys.CATEGORY,
                params?.category.orEmpty()
            )
            put(
                AdobeAnalytics.ContextKeys.RULETYPE,
                "app_benefit_click.track"
            )
        }
    )

    /**
     * When isSaved is true, sends the save CTA with BENEFITREDEEMDLATER "1"; when false, sends the
     * unsave CTA with UNSAVEDEAL "1". Both cases add deal id, deal name, category and merchant
     * name from params (empty when null) and use the caller's page name.
     */
    fun saveOrUnSaveClick(
        isSaved: Boolean,
        params: BenefitsAnalyticsParams?,
        actionPageName: String
    ) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            if (isSaved) {
                addCtaClick("NOW-LNK-CLK-BENEFITS-SAVE")
                addContextData(
                    AdobeAnalytics.ContextKeys.BENEFITREDEEMDLATER,
                    "1"
                )
            } else {
                addCtaClick("NOW-LNK-CLK-BENEFITS-UNSAVE")
                addContextData(
                    AdobeAnalytics.ContextKeys.UNSAVEDEAL,
                    "1"
                )
            }
            addContextData(
                AdobeAnalytics.ContextKeys.DEALID,
                params?.dealId.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.DEALNAME,
                params?.dealName.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.CATEGORY,
                params?.category.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.MERCHANTNAME,
                params?.merchantName.orEmpty()
            )
            addPageName(actionPageName)
            addRuleType("app_benefit_click.track")
        }
    }

    /**
     * Records the online-redeem click on the details page. It sends the shared detail params plus
     * line of business, asiCategory, offer timing and offer type, then makes a page call for the
     * view-benefit screen.
     */
    fun learnMoreBtnClick(params: BenefitsDetailsAnalyticsParams?) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-BENEFITS-REDEEM_LEARN_MORE")
            addPageName(PageName.BENEFITS_DETAILS)
            addContextData(AdobeAnalytics.ContextKeys.REDEEMTYPE, "online")
            addBenefitDetailParams(params)
            addContextData(
                AdobeAnalytics.ContextKeys.LINEOFBUSINESS,
                params?.lineOfBusiness.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.ASICATEGORY,
                params?.asiCategory.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.OFFERTIMING,
                params?.offerTiming.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.OFFERTYPE,
                params?.offerType.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.REDEEMDEAL,
                "1"
            )
            addRuleType("app_benefit_click.track")
        }
        // Runs after the track block returns, so the click event is issued before the view-benefit
        // page call.
        benefitDetailsViewBenefit()
    }

    /**
     * Same fields as learnMoreBtnClick, but with the redeem-deal CTA and redeem type "in person",
     * and with no page call afterwards.
     */
    fun showCardMyAarpCard(params: BenefitsDetailsAnalyticsParams?) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-BENEFITS-REDEEM_DEAL")
            addPageName(PageName.BENEFITS_DETAILS)
            addContextData(AdobeAnalytics.ContextKeys.REDEEMTYPE, "in person")
            addBenefitDetailParams(params)
            addContextData(
                AdobeAnalytics.ContextKeys.LINEOFBUSINESS,
                params?.lineOfBusiness.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.ASICATEGORY,
                params?.asiCategory.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.OFFERTIMING,
                params?.offerTiming.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.OFFERTYPE,
                params?.offerType.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.REDEEMDEAL,
                "1"
            )
            addRuleType("app_benefit_click.track")
        }
    }

    /**
     * Phone variant of the redeem event. It sends the same detail and offer fields as
     * showCardMyAarpCard, with its own CTA and redeem type "phone".
     */
    fun phoneContactNumber(params: BenefitsDetailsAnalyticsParams?) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-BENEFITS-REDEEM_DEAL-PHONE_CONTACT")
            addPageName(PageName.BENEFITS_DETAILS)
            addBenefitDetailParams(params)
            addContextData(
                AdobeAnalytics.ContextKeys.LINEOFBUSINESS,
                params?.lineOfBusiness.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.ASICATEGORY,
                params?.asiCategory.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.OFFERTIMING,
                params?.offerTiming.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.OFFERTYPE,
                params?.offerType.orEmpty()
            )
            addContextData(AdobeAnalytics.ContextKeys.REDEEMTYPE, "phone")
            addContextData(
                AdobeAnalytics.ContextKeys.REDEEMDEAL,
                "1"
            )
            addRuleType("app_benefit_click.track")
        }
    }

    /**
     * Sends fewer deal fields than the other redeem events: only deal id, deal name, category and
     * merchant name. It also sends BENEFITREDEEMDLATER "1", the same flag saveOrUnSaveClick sends
     * on save.
     */
    fun saveAndRedeemLater(params: BenefitsDetailsAnalyticsParams?) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-BENEFITS-REDEEM_DEAL-SAVE_LATER")
            addPageName(PageName.BENEFITS_DETAILS)
            addContextData(
                AdobeAnalytics.ContextKeys.DEALID,
                params?.dealId.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.DEALNAME,
                params?.dealName.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.CATEGORY,
                params?.category.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.MERCHANTNAME,
                params?.merchantName.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.BENEFITREDEEMDLATER,
                "1"
            )
            addRuleType("app_benefit_click.track")
        }
    }

    /**
     * Same page call as categoriesTab, made through the PageName constant. It returns Unit instead
     * of the helper's result.
     */
    fun benefitsCategoriesScreen() {
        AdobeAnalyticsUtils.benefitsAnalytics(PageName.CATEGORIES_TAB)
    }

    /**
     * Tracks a category filter being applied and reports it under the nearby-tab page name. The
     * category is always sent. The subcategory key is added only when the value is non-empty, so
     * the default "" leaves it out and an empty subcategory can never be sent.
     */
    fun categoryFilterSelect(
        selectedCategory: String,
        selectedSubCategory: String = ""
    ) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-BENEFITS-APPLY_FILTER")
            addPageName(PageName.NEAR_BY_TAB)
            addContextData(
                AdobeAnalytics.ContextKeys.FILTERSELECT,
                benefitsPageName
            )
            addContextData(
                AdobeAnalytics.ContextKeys.CATEGORY,
                selectedCategory
            )
            addRuleType("app_benefit_click.track")
            if (selectedSubCategory.isNotEmpty()) {
                addContextData(
                    AdobeAnalytics.ContextKeys.SUBCATEGORYID,
                    selectedSubCategory
                )
            }
        }
    }

    /**
     * Details-page view event. It sets DEALVIEW "1" with the four deal fields and, unlike the
     * click events, adds no CTA code and no rule type.
     */
    fun benefitsDetailsScreen(params: BenefitsDetailsAnalyticsParams?) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addPageName(PageName.BENEFITS_DETAILS)
            addContextData(
                AdobeAnalytics.ContextKeys.DEALID,
                params?.dealId.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.DEALNAME,
                params?.dealName.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.CATEGORY,
                params?.category.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.MERCHANTNAME,
                params?.merchantName.orEmpty()
            )
            addContextData(
                AdobeAnalytics.ContextKeys.DEALVIEW,
                "1"
            )
        }
    }

    /**
     * Page call for the details screen, separate from the benefitsDetailsScreen event above.
     */
    fun benefitsDetailPage() = AdobeAnalyticsUtils
        .benefitsAnalytics(PageName.BENEFITS_DETAILS)

    /**
     * Maps the selected segment index to a page name. It starts at VIEW_ALL_TAB and switches only
     * on an exact match with the NEARBY or CATEGORIES index, so an index that matches no segment
     * is reported as VIEW_ALL_TAB.
     */
    fun searchClick(selectedIndex: Int) {
        var pageName = PageName.VIEW_ALL_TAB
        if (selectedIndex != BenefitsSegmentedButtonType.VIEW_ALL.index) {
            if (selectedIndex == BenefitsSegmentedButtonType.NEARBY.index)
                pageName = PageName.NEAR_BY_TAB
            else if (selectedIndex == BenefitsSegmentedButtonType.CATEGORIES.index)
                pageName = PageName.CATEGORIES_TAB
        }
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-SEARCH-BENEFITS")
            addPageName(pageName)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTYPE, benefitsPageName)
            addRuleType("app_search_click.track")
        }
    }

    fun seeMoreDiscountsClick() {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick(seeMoreDiscountsCta)
            addPageName(PageName.CATEGORIES_TAB)
            addRuleType("app_benefit_click.track")
        }
    }

    /**
     * Fired when a search starts. SEARCHEVENT "1" marks the launch, and the term is sent exactly
     * as given, including an empty string.
     */
    fun searchLaunch(searchTerm: String) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-SEARCH-LAUNCH")
            addPageName(PageName.BENEFITS_SEARCH)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTYPE, benefitsPageName)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTERM, searchTerm)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHEVENT, "1")
            addRuleType("app_search_click.track")
        }
    }

    /**
     * With totalCount 0, sends SEARCHNORESULT "true" and no count. With totalCount 7, sends
     * SEARCHRESULT "7" and SEARCHSUCCESS "1". Any non-zero value, including a negative one, takes
     * the success branch.
     */
    fun searchResultBenefits(searchTerm: String, totalCount: Int) {
        val noResults = totalCount == 0
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-SEARCH-RESULTS")
            addPageName(PageName.SEARCH_RESULTS)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTERM, searchTerm)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTYPE, benefitsPageName)
            addRuleType("app_search_click.track")
            if (noResults) {
                addContextData(AdobeAnalytics.ContextKeys.SEARCHNORESULT, "true")
            } else {
                addContextData(AdobeAnalytics.ContextKeys.SEARCHRESULT, totalCount.toString())
                addContextData(AdobeAnalytics.ContextKeys.SEARCHSUCCESS, "1")
            }
        }
    }

    /**
     * A null deal id or merchant name is sent as an empty string, so both keys are present on
     * every result click.
     */
    fun searchResultBenefitsCardClick(dealId: String?, merchantName: String?) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-SEARCH-RESULT-CLICKED")
            addPageName(PageName.SEARCH_RESULTS)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTYPE, benefitsPageName)
            addContextData(AdobeAnalytics.ContextKeys.DEALID, dealId.orEmpty())
            addContextData(AdobeAnalytics.ContextKeys.MERCHANTNAME, merchantName.orEmpty())
            addRuleType("app_search_click.track")
        }
    }

    /**
     * Back-to-top click on the search results list; it carries neither a search term nor a count.
     */
    fun backToTopClick() {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-SEARCH-BACK_TO_TOP")
            addPageName(PageName.SEARCH_RESULTS)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTYPE, benefitsPageName)
            addRuleType("app_search_click.track")
        }
    }

    /**
     * Sent from the search filter page with the chosen filter category and the current query, both
     * passed through unchanged.
     */
    fun applyFilter(filteredCategory: String, query: String) {
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-SEARCH-APPLY_FILTER")
            addPageName(PageName.SEARCH_FILTER)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHFILTERCATEGORY, filteredCategory)
            addContextData(AdobeAnalytics.ContextKeys.SEARCHTERM, query)
            addRuleType("app_search_click.track")
        }
    }

    /**
     * Has an expression body, so it returns whatever AdobeAnalyticsManager.track returns. The
     * toggle state goes through addBoolean, and BENEFITREMINDER "1" is sent whether the reminder
     * is being turned on or off.
     */
    fun remindMeWhenNearBy(isEnabled: Boolean, params: BenefitsDetailsAnalyticsParams?) =
        AdobeAnalyticsManager.track {
            addEcid(EcidManager.ecid.orEmpty())
            addCtaClick("NOW-LNK-CLK-BENEFITS-LOCATION-REMIND_ME")
            addPageName(PageName.BENEFITS_DETAILS)
            addBoolean(AdobeAnalytics.ContextKeys.SWITCHSTATEENABLED, isEnabled)
            addBenefitDetailParams(params)
            addContextData(AdobeAnalytics.ContextKeys.BENEFITREMINDER, "1")
            addRuleType("app_benefit_click.track")
        }

    /**
     * Builds, without sending, the impression params for a recommended benefit card. The label
     * combines totalCount, viewType and componentPosition, and the two literals join directly:
     * totalCount 12, viewType "grid" and componentPosition 2 give "Product Impression -
     * getOffers|12pack|grid|2". The category and id lists go to formatProductsString together with
     * modelType.
     */
    internal fun mapToRecommendedBenefitCardImpressionAnalyticsParams(
        pageName: String,
        productPosition: Int,
        txId: String,
        modelType: String,
        totalCount: Int,
        viewType: String,
        category: List<String>,
        siteSection: String,
        id: List<String>,
        componentPosition: Int
    ): FoundryAnalyticsImpressionParam {
        return FoundryAnalyticsImpressionParam(
            FoundryAnalytics.FoundryAnalyticsType.RuleType.IMPRESSION.value,
            "Product Impression - getOffers|$totalCount" +
                    "pack|$viewType|$componentPosition",
            FoundryAnalytics.getFoundryImpressionAnalyticsEvents(
                txId
            ),
            pageName,
            FoundryAnalytics
                .formatProductsString(
                    category,
                    id,
                    modelType
                ),
            productPosition,
            modelType,
            siteSection
        )
    }

    /**
     * Click counterpart of the impression mapper, built for a single card. The CTA ends in the
     * position, so productPosition 3 gives "NOW-RFY-LNK-CLK-BENEFITS-SPOT3", and the label ends in
     * productPosition rather than in a component position. pageName fills two argument slots, and
     * productPosition is passed both as a string and as an int.
     */
    internal fun mapToRecommendedBenefitCardClickAnalyticsParams(
        productPosition: Int,
        pageName: String,
        txId: String,
        modelType: String,
        totalCount: Int,
        viewType: String,
        category: String,
        id: String,
        siteSection: String
    ): FoundryAnalyticsClickParam {
        return FoundryAnalyticsClickParam(
            pageName,
            "NOW-RFY-LNK-CLK-BENEFITS-SPOT$productPosition",
            productPosition.toString(),
            modelType,
            FoundryAnalytics.FoundryAnalyticsType.RuleType.CLICK.value,
            "Product Click - getOffers|$totalCount" +
                    "pack|$viewType|$productPosition",
            FoundryAnalytics.getFoundryClickAnalyticsEvent(
                txId
            ),
            pageName,
            FoundryAnalytics.getFoundryClickAnalyticsProduct(
                category,
                id,
                productPosition,
                modelType
            ),
            productPosition,
            siteSection
        )
    }
}
