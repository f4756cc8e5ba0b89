/*
 * Builds and sends analytics for recommendation cards, both impressions and clicks. Each mapTo…
 * function turns card data (position, total count, view type, model type, transaction id,
 * categories and ids) into an impression or click parameter object. The rule type, view-type
 * string, event string and product string in that object come from the helper formatters. The
 * track… functions then copy the object's fields into one AdobeAnalyticsManager.track call. They
 * read only the parameter object, so callers map first and track second.
 */
package com.dormevel.app.common.core.analytics

import com.dormevel.app.common.core.analytics.AdobeAnalytics.ContextKeys
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.screens.events.EventsSegmentedButtonType
import unnamed.AdobeAnalyticsManager

@Suppress("TooManyFunctions")
object FoundryAnalytics {

    /**
     * Abstract and without members of its own, so it only groups the string-backed enums; the
     * value of a RuleType constant becomes the rule type of every parameter object built below.
     */
    abstract class FoundryAnalyticsType {

        internal enum class NbxType(val value: String) {
            BENEFITS("BENEFITS"),
            ARTICLE("ARTICLE"),
            EVENTS("EVENTS"),
            ACTION("ACTION")
        }
        internal enum class RuleType(val value: String) {
            IMPRESSION("AARP Mobile - RFY Impression Tracking"),
            CLICK("AARP Mobile - RFY Click Tracking")
        }
        internal enum class ViewType(val value: String) {
            TOP("Top"),
            MIDDLE("Middle")
        }
        internal enum class PageName(val value: String) {
            IMPRESSION("Impression"),
            CLICK("Click")
        }
    }

    /**
     * Supplies the page name for both event mappers. The when is an expression, so adding a tab to
     * EventsSegmentedButtonType stops compilation until a branch is added here.
     */
    private fun getEventsTabPageName(selectedTab: EventsSegmentedButtonType): String {
        return when (selectedTab) {
            EventsSegmentedButtonType.TODAY -> "NOW: Events_View_Today"
            EventsSegmentedButtonType.THIS_WEEK -> "NOW: Events_View_This_Week"
            EventsSegmentedButtonType.UPCOMING -> "NOW: Events_View_Upcoming"
        }
    }

    // One product entry per category, paired with the id at the same index and a 1-based position
    fun formatProductsString(
        categories: List<String>,
        ids: List<String>,
        modelId: String
    ): String {
        // Empty categories give an empty string, a category with no id at its index gets an empty
        // id, and extra ids are dropped. Example: categories [A, B], ids [x] and modelId m give
        // "A;x;;;event901=1;eVar2=m, B;;;;event902=1;eVar2=m".
        return categories.mapIndexed { index, category ->
            val position = index + 1
            val id = ids.getOrNull(index).orEmpty()
            "$category;$id;;;event90$position=1;eVar2=$modelId"
        }.joinToString(", ")
    }

    /**
     * Same "event900:" + txId format as the impression events string, so txId "t1" gives
     * "event900:t1".
     */
    fun getFoundryClickAnalyticsEvent(txId: String): String =
        "event900:" + txId

    /**
     * Builds one entry in the formatProductsString layout, but with the caller's position instead
     * of a list index: ("Benefits", "42", 3, "m") gives "Benefits;42;;;event903=1;eVar2=m".
     */
    fun getFoundryClickAnalyticsProduct(
        category: String,
        id: String,
        productPosition: Int,
        modelType: String
    ): String =
        StringBuilder()
            .append(category)
            .append(";")
            .append(id)
            .append(";;;event90")
            .append(productPosition)
            .append("=1;eVar2=")
            .append(modelType)
            .toString()

    fun getFoundryImpressionAnalyticsEvents(txId: String): String =
        "event900:" + txId

    /**
     * The product string numbers every category by its list index, while productPosition is passed
     * through separately and does not change those numbers. Arguments reach the constructor by
     * position, so their order must match its parameters.
     */
    internal fun mapToRecommendedActionCarousalImpressionAnalyticsParams(
        productPosition: Int,
        totalCount: Int,
        viewType: String,
        modelType: String,
        pageName: String,
        txId: String,
        category: List<String>,
        id: List<String>
    ): FoundryAnalyticsImpressionParam {
        // The page literal checked here yields "Inline", and any other page yields the count plus
        // "pack". For example, totalCount 3 with viewType "Top" gives "Product Impression -
        // getActions|3pack|Top|1".
        val nbxViewType = if (pageName == "NOW: My_AARP") {
            "Inline"
        } else {
            "${totalCount}pack"
        }

        return FoundryAnalyticsImpressionParam(
            FoundryAnalyticsType.RuleType.IMPRESSION.value,
            "Product Impression - getActions|$nbxViewType|$viewType|1",
            getFoundryImpressionAnalyticsEvents(txId),
            pageName,
            formatProductsString(
                categories = category,
                ids = id,
                modelId = modelType
            ),
            productPosition,
            modelType
        )
    }

    /**
     * Takes a single category and id. productPosition feeds the link name, the position argument,
     * the last segment of the click string and the product entry.
     */
    internal fun mapToRecommendedActionCarousalClickAnalyticsParams(
        pageName: String,
        productPosition: Int,
        totalCount: Int,
        viewType: String,
        modelType: String,
        txId: String,
        category: String,
        id: String
    ): FoundryAnalyticsClickParam {
        val nbxViewType = if (pageName == "NOW: My_AARP") "Inline" else "${totalCount}pack"
        // pageName is passed as both the first and the eighth argument. At position 2 with
        // totalCount 3 and viewType "Top" on another page, this gives
        // "NOW-RFY-LNK-CLK-ACTION-SPOT2" and "Product Click - getActions|3pack|Top|2".
        return FoundryAnalyticsClickParam(
            pageName,
            "NOW-RFY-LNK-CLK-ACTION-SPOT$productPosition",
            productPosition.toString(),
            modelType,
            FoundryAnalyticsType.RuleType.CLICK.value,
            "Product Click - getActions|$nbxViewType|$viewType|$productPosition",
            getFoundryClickAnalyticsEvent(txId = txId),
            pageName,
            getFoundryClickAnalyticsProduct(
                category = category,
                id = id,
                productPosition = productPosition,
                modelType = modelType
            ),
            productPosition
        )
    }

    internal fun mapToRecommendedEventCardImpressionAnalyticsParams(
        productPosition: Int,
        totalCount: Int,
        viewType: String,
        modelType: String,
        txId: String,
        category: List<String>,
        eventId: List<String>,
        selectedTab: EventsSegmentedButtonType
    ): FoundryAnalyticsImpressionParam {
        // Event cards take their page from the selected tab instead of a page argument, and their
        // view type is always the count plus "pack", never "Inline".
        val pageType = getEventsTabPageName(selectedTab = selectedTab)
        val nbxViewType = "${totalCount}pack"
        return FoundryAnalyticsImpressionParam(
            FoundryAnalyticsType.RuleType.IMPRESSION.value,
            "Product Impression - getEvents|$nbxViewType|$viewType|1",
            getFoundryImpressionAnalyticsEvents(txId = txId),
            pageType,
            formatProductsString(
                categories = category,
                ids = eventId,
                modelId = modelType
            ),
            productPosition,
            modelType
        )
    }

    internal fun mapToRecommendedEventCardClickAnalyticsParams(
        selectedTab: EventsSegmentedButtonType,
        productPosition: Int,
        totalCount: Int,
        viewType: String,
        modelType: String,
        txId: String,
        category: String,
        eventId: String
    ): FoundryAnalyticsClickParam {
        // The tab sets both page-name arguments of the click object; for example, TODAY gives
        // "NOW: Events_View_Today".
        val pageType = getEventsTabPageName(selectedTab = selectedTab)
        val nbxViewType = "$totalCount" + "pack"
        return FoundryAnalyticsClickParam(
            pageType,
            "NOW-RFY-LNK-CLK-EVENTS-SPOT$productPosition",
            productPosition.toString(),
            modelType,
            FoundryAnalyticsType.RuleType.CLICK.value,
            "Product Click - getEvents|$nbxViewType|$viewType|$productPosition",
            getFoundryClickAnalyticsEvent(txId = txId),
            pageType,
            getFoundryClickAnalyticsProduct(
                category = category,
                id = eventId,
                productPosition = productPosition,
                modelType = modelType
            ),
            productPosition
        )
    }

    internal fun mapToRecommendedExperienceImpressionAnalyticsParams(
        productPosition: Int,
        totalCount: Int,
        viewType: String,
        modelType: String,
        txId: String,
        category: List<String>,
        id: List<String>
    ): FoundryAnalyticsImpressionParam {
        val nbxViewType = "$totalCount" + "pack"
        // Experience impressions use a fixed page name and "getNBX", ending the string with "|2"
        // where the other impression mappers end with "|1".
        return FoundryAnalyticsImpressionParam(
            FoundryAnalyticsType.RuleType.IMPRESSION.value,
            "Product Impression - getNBX|$nbxViewType|$viewType|2",
            getFoundryImpressionAnalyticsEvents(txId = txId),
            "NOW: My_AARP",
            formatProductsString(
                categories = category,
                ids = id,
                modelId = modelType
            ),
            productPosition,
            modelType
        )
    }

    /**
     * itemType goes into the link name unchanged: "EVENTS" at position 2 gives
     * "NOW-RFY-LNK-CLK-EVENTS-SPOT2".
     */
    internal fun mapToRecommendedExperienceClickAnalyticsParams(
        productPosition: Int,
        totalCount: Int,
        viewType: String,
        modelType: String,
        itemType: String,
        txId: String,
        category: String,
        id: String
    ): FoundryAnalyticsClickParam {
        val nbxViewType = "$totalCount" + "pack"
        return FoundryAnalyticsClickParam(
            "NOW: My_AARP",
            "NOW-RFY-LNK-CLK-$itemType-SPOT$productPosition",
            productPosition.toString(),
            modelType,
            FoundryAnalyticsType.RuleType.CLICK.value,
            "Product Click - getNBX|$nbxViewType|$viewType|$productPosition",
            getFoundryClickAnalyticsEvent(txId = txId),
            "NOW: My_AARP",
            getFoundryClickAnalyticsProduct(
                category = category,
                id = id,
                productPosition = productPosition,
                modelType = modelType
            ),
            productPosition
        )
    }

    /**
     * Turns each ';', ',' and '|' into a space; these characters separate fields and entries in
     * the strings built here. For example, "a;b|c" gives "a b c".
     */
    fun removeSpecialCharacters(input: String): String {
        return input.replace("[;,|]".toRegex(), " ")
    }

    /**
     * Site section is added only when it is non-null and non-empty, while every other field is
     * added whatever its value.
     */
    fun trackFoundryCardAnalyticImpression(param: FoundryAnalyticsImpressionParam) {
        AdobeAnalyticsManager.track {
            addPageName(param.pageName)
            addRfyRuleType(param.ruleType)
            if (param.siteSection.isNotNullOrEmpty()) {
                addContextData(ContextKeys.SITESECTION, param.siteSection)
            }
            addContextData(ContextKeys.VIEWTYPE, param.viewType)
            // The events and products keys are raw strings rather than ContextKeys constants, so
            // changes to ContextKeys do not reach them.
            addContextData("events", param.events)
            addContextData("products", param.products)
            addContextData(ContextKeys.MODELTYPE, param.modelType)
            addImpressionProductPosition(param.productPosition)
        }
    }

    /**
     * Clicks also send breadcrumbs, the CTA click name and the CTA position, and they report the
     * position through addClickProductPosition instead of addImpressionProductPosition.
     */
    fun trackFoundryCardClickAnalytics(param: FoundryAnalyticsClickParam) {
        AdobeAnalyticsManager.track {
            addContextData(ContextKeys.BREADCRUMBS, param.breadCrumbs)
            addCtaClick(param.ctaClick)
            addPageName(param.pageName)
            if (param.siteSection.isNotNullOrEmpty()) {
                addContextData(ContextKeys.SITESECTION, param.siteSection)
            }
            addContextData(ContextKeys.CTAPOSITION, param.ctaPosition)
            addRfyRuleType(param.ruleType)
            addContextData(ContextKeys.VIEWTYPE, param.viewType)
            addContextData("events", param.events)
            addContextData("products", param.products)
            addContextData(ContextKeys.MODELTYPE, param.modelType)
            addClickProductPosition(param.productPosition)
        }
    }
}
