/*
 * Turns raw global search hits into the screen's result models, and turns those models into types
 * used by the news and publication screens. The saved-for-later lists passed in mark each item as
 * saved. The mapResultsTo functions are the entry points, and each sends every GlobalResult
 * through a per-item converter. News and publications then drop results without a URL, events drop
 * results without a start date and are sorted by it, and benefits are kept one for one. Other
 * helpers build the tab list by membership, build save requests, parse an advanced query string
 * and turn category facets into filter entries, all without shared state.
 */
package com.dormevel.app.screens.globalsearch

import android.util.Log
import com.dormevel.app.common.core.extensions.ensureNowAppUrl
import com.dormevel.app.common.core.extensions.extractFirstCategory
import com.dormevel.app.common.core.extensions.getFirstOrEmpty
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.getExceptionClassName
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.toOfferDto
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.toEventDto
import com.dormevel.app.data.globalsearch.model.Facet
import com.dormevel.app.data.globalsearch.model.GlobalRaw
import com.dormevel.app.data.globalsearch.model.GlobalResult
import com.dormevel.app.data.globalsearch.model.toEvent
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.model.isEventSaved
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.benefits.nearby.FilterCategory
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import com.dormevel.app.screens.globalsearch.model.GlobalSearchSaveForLaterType
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils
import com.dormevel.app.screens.publications.searchdetails.PublicationPage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@JvmField
val utilsName: String = "GlobalSearchUtils"

object GlobalSearchUtils {
    /**
     * Formats epoch milliseconds as month name, day and year in upper case; for example, 0 in a
     * UTC time zone gives JANUARY 1, 1970. A null timestamp, a negative one or one past the upper
     * bound gives an empty string instead of a date.
     */
    private fun formatDateUppercase(timestamp: Long?): String {
        if (timestamp == null) return ""

        // Only try to parse sane timestamp values (example: between year 1970 and 2100 in ms)
        val minValid = 0L
        val maxValid = 4102444800000L // 2100-01-01

        // The range is inclusive at both ends, so exactly 0 is still formatted.
        if (timestamp !in minValid..maxValid) return ""

        return try {
            val date = Date(timestamp)
            // Locale.US keeps the month names in English whatever the device language is.
            val formatter = SimpleDateFormat("MMMM d, yyyy", Locale.US)
            formatter.format(date).uppercase()
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Finds the Offer whose trimmed dbrOfferId equals the hit's trimmed id, and falls back to a
     * default Offer when none matches. isSaved compares saved itemIds with the same id. When both
     * sides are null, null == null counts as a match.
     */
    fun toBenefitResult(
        raw: GlobalRaw?,
        offerList: List<Offer>,
        benefitsSavedForLaterItems: List<SavedForLaterItem>
    ): GlobalSearchBenefitResult {
        val dbrOfferId = raw?.dbrOfferId
        val offer = offerList.firstOrNull { it.dbrOfferId?.trim() == dbrOfferId?.trim() } ?: Offer()
        return GlobalSearchBenefitResult(
            offer = offer,
            isSaved = benefitsSavedForLaterItems.any { it.itemId?.trim() == dbrOfferId?.trim() }
        )
    }

    /**
     * Builds a news card from the first category, the first image, the mobile URI as the article
     * URL and the publish date formatted by formatDateUppercase. NewsUtils.getArticleSavedStatus
     * receives both the id and the headline, and its result fills isSaved and isSavedUsingTitle. A
     * null raw gives all-empty fields.
     */
    fun toNewsResult(
        raw: GlobalRaw?,
        newsSavedForLaterItems: List<SavedForLaterItem>
    ): GlobalSearchNewsResult {
        val articleId = raw?.articleId.orEmpty()
        val headline = raw?.headline.orEmpty()
        val articleSavedStatus =
            NewsUtils.getArticleSavedStatus(articleId, headline, newsSavedForLaterItems)

        return GlobalSearchNewsResult(
            category = raw?.aarpCategories.getFirstOrEmpty(),
            headline = headline,
            description = raw?.description.orEmpty(),
            estimatedPublishDate = formatDateUppercase(raw?.estimatedPublishDate),
            image = raw?.ogImage.getFirstOrEmpty(),
            articleId = articleId,
            articleUrl = raw?.mobileUri.orEmpty(),
            isMembersOnlyAccess = raw?.isMembersOnlyAccess.orEmpty(),
            isSaved = articleSavedStatus.isSaved,
            isSavedUsingTitle = articleSavedStatus.isSavedUsingTitle
        )
    }

    /**
     * The tabs always keep the order news, benefits, events. Only ACTIVE_MEMBER adds a fourth tab,
     * publications, so every other status yields three.
     */
    fun createResultTypes(membershipStatusType: MembershipStatusType): List<String> {
        val resultTypes = mutableListOf(
            GlobalSearchConstants.ResultType.NEWS.value,
            GlobalSearchConstants.ResultType.BENEFITS.value,
            GlobalSearchConstants.ResultType.EVENTS.value
        )

        if (membershipStatusType == MembershipStatusType.ACTIVE_MEMBER) {
            resultTypes.add(GlobalSearchConstants.ResultType.PUBLICATIONS.value)
        }
        return resultTypes
    }

    /**
     * Benefits are serialized as an offer DTO with kotlinx Json and never turn push alerts on.
     * Events are serialized with the shared Gson instance and always request push alerts.
     */
    fun createSavedForLaterInput(saveForLaterType: GlobalSearchSaveForLaterType) =
        when (saveForLaterType) {
            is GlobalSearchSaveForLaterType.BenefitItem -> {
                SavedForLaterInput(
                    isSaved = saveForLaterType.isSaved,
                    isPushAlertOn = false,
                    sourceId = saveForLaterType.offer.dbrOfferId,
                    payload = Json.encodeToString(saveForLaterType.offer.toOfferDto()),
                    categoryId = SavedForLaterCategoryType.BENEFITS
                )
            }

            is GlobalSearchSaveForLaterType.EventItem -> {
                SavedForLaterInput(
                    isSaved = saveForLaterType.isSaved,
                    isPushAlertOn = true,
                    sourceId = saveForLaterType.event.eventId,
                    payload = GsonUtils.gsonInstance.toJson(saveForLaterType.event.toEventDto()),
                    categoryId = SavedForLaterCategoryType.EVENTS
                )
            }
        }

    /**
     * The title and page URL come from the GlobalResult itself, passed in by the caller, not from
     * raw. The saved state is matched by trimmed title against saved itemIds rather than by an id.
     * A null page URL becomes empty before ensureNowAppUrl runs.
     */
    private fun toPublicationResult(
        raw: GlobalRaw?,
        title: String?,
        pageUrl: String?,
        publicationsSavedForLaterItems: List<SavedForLaterItem>
    ): GlobalSearchPublicationResult {
        return GlobalSearchPublicationResult(
            category = raw?.publicationCategory.orEmpty(),
            title = title.orEmpty(),
            publicationMonth = raw?.publicationMonth.orEmpty(),
            isMembersOnlyAccess = raw?.isMembersOnlyAccess.orEmpty(),
            image = raw?.ogImage.getFirstOrEmpty(),
            pageUrl = pageUrl.orEmpty().ensureNowAppUrl(),
            parentPageUrl = raw?.publicationRoot.orEmpty(),
            isSaved = publicationsSavedForLaterItems.any { it.itemId?.trim() == title?.trim() }
                .orFalse()
        )
    }

    /**
     * Converts one hit into an event card, or returns null when any conversion inside the try
     * throws.
     */
    private fun toEventCardUi(
        globalResult: GlobalResult,
        eventsCategories: EventsCategories?,
        eventsSavedForLaterItems: List<SavedForLaterItem>
    ): EventCardUi? {
        val raw = globalResult.raw

        // The flags are checked in the order online, in person, hybrid, so a hit with several
        // flags set takes the first match. For example, online and hybrid both true gives Online.
        // A null raw, or no flag set, gives None.
        val eventType: EventType = if (raw != null) {
            when {
                raw.isOnlineEvent -> EventType.Online(raw.onlineTitle)
                raw.isInPersonEvent -> EventType.InPerson(address = raw.shortAddress)
                raw.isHybridEvent -> EventType.Hybrid(
                    address = raw.shortAddress,
                    regionalScope = raw.onlineTitle
                )
                else -> EventType.None
            }
        } else {
            EventType.None
        }

        // The first category is the key for both the title lookup and the icon lookup below.
        val aarpCategory = raw?.aarpCategories.extractFirstCategory()

        // Malformed results (e.g. non-numeric dates) are logged and skipped
        return try {
            val categoryTitle = eventsCategories?.getCategoryTitle(aarpCategory).orEmpty()
            val categoryLogo = eventsCategories?.getCategoryIconUrl(aarpCategory).orEmpty()

            EventCardUi(
                categoryName = categoryTitle,
                categoryImageUrl = categoryLogo,
                title = raw?.title ?: raw?.headline ?: globalResult.title.orEmpty(),
                imageUrl = raw?.ogImage.getFirstOrEmpty(),
                date = raw?.eventStartDate.orEmpty(),
                formattedDate = DateUtils.toDateFormat(raw?.eventStartDate?.toLong(), "EEEE, MMMM dd"),
                time = if (raw?.eventEndDate.isNotNullOrEmpty()) {
                    // The time range is built only when an end date is present. A non-numeric end
                    // date also throws and drops the card.
                    DateUtils.getTimeStringWithTimezone(
                        raw?.eventStartDate?.toLong(),
                        raw?.eventEndDate?.toLong()
                    )
                } else {
                    ""
                },
                eventType = eventType,
                registerDate = DateUtils.toDateFormat(raw?.registrationDeadline, "EEEE, MMM dd"),
                isEventFull = raw?.isEventFull.orFalse(),
                isRegistered = raw?.isRegistered.orFalse(),
                sourceName = raw?.eventSourceName.orEmpty(),
                sourceId = raw?.eventSourceId.orEmpty().trim(),
                isAarpEvent = raw?.isAarpEvent.orFalse(),
                showRegisteredByText = raw?.showRegisterByText.orFalse(),
                isEventSaved = eventsSavedForLaterItems.isEventSaved(raw?.eventId),
                event = globalResult.toEvent(),
                publicTitle = raw?.eventPublicTitle.orEmpty(),
                id = raw?.eventId.orEmpty().replace("'", ""),
                eventCode = raw?.eventCode.orEmpty()
            )
        } catch (e: Exception) {
            Log.e(
                "GlobalSearchUtils",
                "mapToEventCardUi: ${e.getExceptionClassName()} ${e.message} "
            )
            // Returning null lets mapResultsToEventsCards drop this hit through mapNotNull.
            null
        }
    }

    fun extractCategoryFiltersFromAdvancedQuery(advancedQuery: String?): String? {
        if (advancedQuery.isNullOrBlank()) return null

        // limit = 2 keeps any later ANDs inside the second part instead of splitting on them.
        val parts = advancedQuery.split(Regex("\\s+AND\\s+", RegexOption.IGNORE_CASE), limit = 2)
        if (parts.size < 2) return null

        var filters = parts[1].trim()
        if (filters.startsWith("(") && filters.endsWith(")")) {
            filters = filters.substring(1, filters.length - 1).trim()
        }

        return filters.takeIf { it.isNotBlank() }
    }

    fun extractCommonTypeFromAdvancedQuery(advancedQuery: String?): String? {
        if (advancedQuery.isNullOrBlank()) return null

        val regex = Regex("@commontype\\s*=\\s*(\\S+)", RegexOption.IGNORE_CASE)
        val match = regex.find(advancedQuery)

        return match?.groupValues?.getOrNull(1)
    }

    /**
     * Builds filter entries from the category facet: a checked "All Categories" entry comes first,
     * then one unchecked entry per value with its first letter upper-cased, so "health" becomes
     * "Health". With no matching facet or no values, the result is an empty list, not a lone "All
     * Categories" entry.
     */
    fun mapFacetsToCategoryFilters(facets: List<Facet>): List<FilterCategory> {
        val values = facets.firstOrNull { it.facetId == "@aarpcategories" }?.values.orEmpty()
        if (values.isEmpty()) return emptyList()

        return buildList {
            add(
                FilterCategory(
                    category = "All Categories",
                    isChecked = true
                )
            )
            // Null or empty values are skipped: return@forEach moves on to the next value.
            values.forEach { facetValue ->
                val value = facetValue.value.orEmpty().ifEmpty { null }?.replaceFirstChar { char ->
                    char.uppercaseChar()
                } ?: return@forEach
                add(
                    FilterCategory(
                        category = value,
                        isChecked = false
                    )
                )
            }
        }
    }

    /**
     * Wraps news results in a NewsSection for reuse with the news section model. The article URL
     * fills both link and canonicalUrl.
     */
    fun mapGlobalSearchNewsResultsToNewsSection(
        globalSearchNewsResults: List<GlobalSearchNewsResult>
    ): NewsSection {
        return NewsSection(
            globalSearchNewsResults.map { item ->
                Section(
                    image = item.image,
                    link = item.articleUrl,
                    contentId = item.articleId,
                    canonicalUrl = item.articleUrl,
                    memberOnly = item.isMembersOnlyAccess,
                    title = item.headline,
                    category = item.category,
                    isSaved = item.isSaved,
                    isSavedUsingTitle = item.isSavedUsingTitle
                )
            }
        )
    }

    /**
     * Any category containing "magazine" becomes the type "magazine", and then any containing
     * "bulletin" becomes "bulletin", whatever the case. For example, "Print Bulletin" gives
     * "bulletin". Other categories pass through unchanged.
     */
    fun mapGlobalSearchPublicationResultToPublicationPage(
        publicationResultItem: GlobalSearchPublicationResult
    ): PublicationPage {
        val category = when {
            publicationResultItem.category.lowercase().contains("magazine") -> "MAGAZINE".lowercase()
            publicationResultItem.category.lowercase().contains("bulletin") -> "BULLETIN".lowercase()
            else -> publicationResultItem.category
        }
        return PublicationPage(
            type = category,
            title = publicationResultItem.title,
            image = publicationResultItem.image,
            publicationMonth = publicationResultItem.publicationMonth,
            pageUri = publicationResultItem.pageUrl,
            parentUri = publicationResultItem.parentPageUrl,
            isSaved = publicationResultItem.isSaved
        )
    }

    /**
     * Keeps only hits with a start date and drops those whose conversion fails. The rest are
     * sorted ascending by the start date parsed as a number, so 200 and 100 come out as 100, then
     * 200. Unparsable dates would sort last through Long.MAX_VALUE.
     */
    fun mapResultsToEventsCards(
        globalSearchResults: List<GlobalResult>,
        eventsCategories: EventsCategories?,
        savedEvents: List<SavedForLaterItem>
    ): List<EventCardUi> {
        return globalSearchResults
            .filter { it.raw?.eventStartDate.isNotNullOrEmpty() }
            .mapNotNull { toEventCardUi(it, eventsCategories, savedEvents) }
            .sortedBy { it.date?.toLongOrNull() ?: Long.MAX_VALUE }
    }

    /**
     * Produces one benefit result per hit with no filtering. A hit whose offer is missing from
     * offerList still appears, with a default Offer.
     */
    fun mapResultsToGlobalSearchBenefitsResults(
        globalSearchResults: List<GlobalResult>,
        offerList: List<Offer>,
        savedBenefits: List<SavedForLaterItem>
    ): List<GlobalSearchBenefitResult> {
        return globalSearchResults.map { item ->
            toBenefitResult(
                item.raw,
                offerList,
                savedBenefits
            )
        }
    }

    /**
     * Results are filtered after mapping, so a hit is dropped when its mobile URI is null or
     * empty.
     */
    fun mapResultsToGlobalSearchNewsResults(
        globalSearchResults: List<GlobalResult>,
        savedArticles: List<SavedForLaterItem>
    ): List<GlobalSearchNewsResult> {
        return globalSearchResults.map { item -> toNewsResult(item.raw, savedArticles) }
            .filter { it.articleUrl.isNotNullOrEmpty() }
    }

    /**
     * title2 becomes the publication title and uri the page URL. A result is dropped when its page
     * URL, after ensureNowAppUrl, is empty.
     */
    fun mapResultsToGlobalSearchPublicationResults(
        globalSearchResults: List<GlobalResult>,
        savedPublications: List<SavedForLaterItem>
    ): List<GlobalSearchPublicationResult> {
        return globalSearchResults.map { item ->
            toPublicationResult(
                item.raw,
                item.title2,
                item.uri,
                savedPublications
            )
        }
            .filter { it.pageUrl.isNotNullOrEmpty() }
    }
}
