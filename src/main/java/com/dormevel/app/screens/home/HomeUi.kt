/*
 * Turns the home screen's server data into an ordered list of section UI states; that data is
 * content variants keyed by type, next-best-action and next-best-experience responses, event
 * categories and the user's saved items. getMyAarpUiList registers one builder lambda per section
 * type. It then runs each builder against the matching Variants entry, or against an empty
 * Variants carrying only the type when the server sent none. The builders call the mapping
 * functions below, which reshape raw articles, games, actions and events into card models and mark
 * cards as saved by comparing ids against savedItems. Building the combined news section also
 * hands that section to a caller-supplied callback as a side effect.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.processGetActionsImageUrl
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.moreaarp.model.Article
import com.dormevel.app.data.moreaarp.model.Game
import com.dormevel.app.data.moreaarp.model.Navigation
import com.dormevel.app.data.moreaarp.model.Variants
import com.dormevel.app.data.myaarp.model.NextBestActionData
import com.dormevel.app.data.myaarp.model.NextBestExperienceData
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.model.isEventSaved
import com.dormevel.app.screens.home.membershipcard.MembershipCardUi
import com.dormevel.app.screens.home.myaarp.VariantType
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils
import com.dormevel.app.screens.myaccount.NextBestActionUi
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils

/**
 * Returns null when the variant has no navigation block, so sections built from it carry no
 * context card.
 */
fun mapToContextNavigationCardUi(navigation: Navigation?): ContextNavigationCardUi? {
    return navigation?.let {
        ContextNavigationCardUi(
            icon = it.icon,
            description = it.description,
            title = it.title
        )
    }
}

/**
 * The output order is the builders' registration order, not the order of listOfVariants. Variants
 * whose type has no builder here are not emitted as sections of their own, though the top and more
 * curated news entries are read by the combined news builder.
 */
fun getMyAarpUiList(
    onNowCuratedNews: (NewsSection) -> Unit,
    homeUtils: HomeUtils,
    membershipCardUi: MembershipCardUi?,
    listOfVariants: List<Variants>?,
    nextBestExperienceData: NextBestExperienceData?,
    nextBestActionData: NextBestActionData?,
    categories: EventsCategories?,
    savedItems: List<SavedForLaterItem>
): List<MyAarpUiState?> {
    val uiStates = mutableListOf<MyAarpUiState?>()
    // If two variants share a type, associateBy keeps the last one. A null listOfVariants leaves
    // the map null, and every section falls back to an empty Variants.
    val variantMap = listOfVariants?.associateBy<Variants, String?> { it.variantType }
    // A null membership card counts as non-member because the comparison is against true, so only
    // confirmed members get the carousel path.
    val magazinesUrl = if (membershipCardUi?.isMember() == true) {
        "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/carousel/master.now.html"
    } else {
        "/content/experience-fragments/uxdia-folder-structure/en/super_app/publications/non-member/magazines/master.now.html"
    }

    // Builders keyed by variant type; the resulting list follows insertion order.
    val recipeMap = mutableMapOf<String, (variants: Variants) -> MyAarpUiState?>()

    // Mapped once up front so that the emptiness check below and the builder share the same list.
    val nextBestActions = mapToNextBestActionUi(nextBestActionData)

    // Registering this builder only when actions exist puts it first in the output when present
    // and omits the section entirely otherwise. It also means createNextBestAction never receives
    // an empty list.
    if (nextBestActions.isNotEmpty()) {
        recipeMap[VariantType.NEXT_BEST_ACTION.value] = { variants ->
            createNextBestAction(
                variants = variants,
                nextBestActions = nextBestActions,
            )
        }
    }

    // Always registered, so the news callback fires on every call even when neither news variant
    // was sent.
    recipeMap[VariantType.TOP_AND_MORE_CURATED_NEWS.value] = { variants ->
        createTopAndMoreCuratedNews(
            variants = variants,
            variantMap = variantMap,
            homeUtils = homeUtils,
            savedItems = savedItems,
            saveNowCuratedNews = onNowCuratedNews
        )
    }

    recipeMap[VariantType.RECOMMENDED_NBX.value] = { variants ->
        createRecommendedNbx(
            variants = variants,
            nextBestExperienceData = nextBestExperienceData,
            eventCategories = categories,
            savedItems = savedItems,
        )
    }

    recipeMap[VariantType.BANNER_AD.value] = { variants ->
        createAdContent(
            variants = variants,
        )
    }

    recipeMap[VariantType.CURATED_VIDEOS.value] = { variants ->
        createCuratedVideos(
            homeUtils = homeUtils,
            savedItems = savedItems,
            variants = variants,
        )
    }

    recipeMap[VariantType.GAMES_SECTION.value] = { variants ->
        createGames(
            variants = variants,
        )
    }

    recipeMap[VariantType.PUBLICATIONS.value] = { variants ->
        createPublications(
            magazinesUrl = magazinesUrl,
            variants = variants,
        )
    }

    recipeMap[VariantType.ADVOCACY_SECTION.value] = { variants ->
        createAdvocacy(
            homeUtils = homeUtils,
            savedItems = savedItems,
            variants = variants,
        )
    }

    // Unlike publications, hot deals uses a fixed path regardless of membership.
    recipeMap[VariantType.HOT_DEALS.value] = { variants ->
        createHotDeals(
            variants = variants,
            magazinesUrl = "/content/app-now/hot-deals.now.html"
        )
    }

    // For example, if the server sent only a games variant, every other builder still runs with
    // Variants(variantType = its type), yielding sections with empty titles and lists rather than
    // missing entries.
    recipeMap.forEach { (variantType, block) ->
        val variants = variantMap?.get(variantType) ?: Variants(variantType = variantType)
        uiStates += block(variants)
    }

    return uiStates
}

/**
 * Yields an empty list when the data, its responseData or every entry is null. Null entries are
 * dropped before mapping, and order follows responseData.
 */
fun mapToNextBestActionUi(nextBestActionData: NextBestActionData?): List<NextBestActionUi> = buildList {
    nextBestActionData?.responseData?.filterNotNull()?.forEach { nextBestAction ->
        NextBestActionUi(
            ctaUrl = nextBestAction.ctaUrl,
            image = nextBestAction.image,
            subTitle = nextBestAction.subTitle,
            title = nextBestAction.title,
            id = nextBestAction.id,
            category = nextBestAction.category,
            modelId = nextBestAction.modelId,
            txId = nextBestAction.txId,
            imageAlt = nextBestAction.imageAlt
        ).run(::add)
    }
}

/**
 * Maps every article one-to-one without filtering. Null alt text becomes an empty string, while
 * other fields pass through unchanged.
 */
fun mapArticlesToCuratedNewsArticleUiState(articles: List<Article>): List<CuratedNewsUi> =
    articles.map {
        CuratedNewsUi(
            title = it.title,
            description = it.description,
            link = it.link,
            fileReference = it.fileReference,
            memberOnly = it.memberOnly,
            type = it.type.getCuratedArticleType(),
            imageAltText = it.imageAltText.orEmpty()
        )
    }

/**
 * Appends a single AdContent marker after all article entries, so the list always ends with an ad,
 * and an empty input yields a list holding just that marker.
 */
fun mapArticlesToCuratedNewsContentList(articles: List<Article>): List<CuratedNewsContent> = buildList {
    articles.map {
        CuratedNewsContent.CuratedNewsArticle(
            article = CuratedNewsUi(
                title = it.title,
                description = it.description,
                link = it.link,
                fileReference = it.fileReference,
                memberOnly = it.memberOnly,
                type = it.type.getCuratedArticleType(),
                imageAltText = it.imageAltText.orEmpty()
            )
        ).run(::add)
    }
    CuratedNewsContent.AdContent.run(::add)
}

/**
 * A video counts as saved when any saved item's itemId equals either its videoID or its
 * videoTitle. For example, a saved itemId "Intro" marks a video titled "Intro" as saved even if
 * its videoID differs.
 */
fun mapArticlesToCuratedVideosUiState(
    articles: List<Article>,
    savedItems: List<SavedForLaterItem>
): List<CuratedVideosUi> = articles.map {
    CuratedVideosUi(
        videoTitle = it.videoTitle,
        description = it.description,
        imageUrl = it.imagePath,
        memberOnly = it.memberOnly,
        videoTime = it.videoTime,
        caption = it.caption,
        videoID = it.videoID,
        rewardsPoints = it.rewardsPoints,
        rewardsId = it.rewardsId,
        isVideoSaved = savedItems.any { savedItem ->
            savedItem.itemId == it.videoID || savedItem.itemId == it.videoTitle
        }
    )
}

/**
 * Games with a null or empty link are dropped before mapping, so three games of which one has an
 * empty link produce two cards. Remaining null fields become empty strings.
 */
fun mapGamesToGamesUi(games: List<Game>): List<GameUi> =
    games.filter { it.link.isNotNullOrEmpty() }.map { game ->
        GameUi(
            title = game.title.orEmpty(),
            link = game.link.orEmpty(),
            imageUrl = game.fileReference.orEmpty(),
            memberOnly = game.memberOnly.orEmpty(),
            imageAltText = game.caption.orEmpty(),
            shareUrl = game.canonicalUrl.orEmpty()
        )
    }

/**
 * Filtering happens before indexing, so the description is kept only on the first article that has
 * a link. If the first article lacks a link, the second becomes index 0 and keeps its description,
 * while all later cards get an empty one.
 */
fun mapAdvocacyToAdvocacyUi(advocacy: List<Article>): List<CuratedNewsUi> =
    advocacy.filter { it.link.isNotNullOrEmpty() }.mapIndexed { index, article ->
        CuratedNewsUi(
            title = article.title.orEmpty(),
            description = if (index == 0) article.description.orEmpty() else "",
            link = article.link.orEmpty(),
            type = article.type.getCuratedArticleType(),
            memberOnly = article.memberOnly.orEmpty(),
            imageAltText = article.imageAltText.orEmpty()
        )
    }

/**
 * For each response, cards are appended in a fixed grouping: all actions, then events, then
 * offers, then articles. The result is therefore grouped by category within each response rather
 * than interleaved.
 */
fun nextBestExpData(
    nextBestExperienceData: NextBestExperienceData?,
    eventCategories: EventsCategories?,
    savedItems: List<SavedForLaterItem>
): List<BestExperience> = buildList {
    nextBestExperienceData?.responseData?.forEach { response ->
        response?.bestExperienceCategories?.action?.forEach { action ->
            BestExperience(
                title = action?.title,
                ctaUrl = action?.ctaUrl,
                uiType = BestExperience.NbxCardsCategories.ACTION,
                category = action?.category,
                image = action?.image,
                actionSubTitle = action?.subTitle,
                actionCtaText = action?.ctaText,
                id = action?.id,
                modelId = action?.modelId,
                txId = action?.txId,
                imageAlt = action?.imageAlt
            ).run(::add)
        }

        // Null events are filtered out first, so fields here are read without safe calls. Category
        // title and icon come from eventCategories and become empty strings when it is null or has
        // no match. The saved flag comes from isEventSaved on the event id.
        response?.bestExperienceCategories?.event?.filterNotNull()?.forEach { event ->
            BestExperience(
                uiType = BestExperience.NbxCardsCategories.EVENT,
                id = event.eventId,
                srcId = event.sourceId,
                eventSrc = event.sourceName,
                eventState = event.stateCode,
                eventCity = event.city,
                title = event.title,
                date = event.eventStartDate,
                image = event.imageUrl?.processGetActionsImageUrl(),
                type = event.eventType,
                eventEndDate = event.eventEndDate.toString(),
                category = eventCategories?.getCategoryTitle(event.category).orEmpty(),
                categoryIcon = eventCategories?.getCategoryIconUrl(event.category).orEmpty(),
                showRegisteredByText = event.showRegisterByText,
                isAarpEvent = event.isAarpEvent,
                time = DateUtils.getTimeStringWithTimezone(event.eventStartDate, event.eventEndDate),
                registrationDeadline = event.registrationDeadline,
                isEventSaved = savedItems.isEventSaved(event.eventId),
                modelId = event.modelId,
                txId = event.txId,
                eventCode = event.eventCode,
                event = event
            ).run(::add)
        }

        // An offer counts as saved when any saved item's itemId equals the offer id.
        response?.bestExperienceCategories?.offer?.forEach { offer ->
            BestExperience(
                dbrOfferId = offer?.id,
                title = offer?.title,
                uiType = BestExperience.NbxCardsCategories.OFFER,
                ctaUrl = offer?.ctaUrl,
                image = offer?.image,
                category = offer?.category,
                categoryUrl = offer?.categoryUrl,
                offerDbrCategoryId = offer?.dbrCategoryId,
                offerSubTitle = offer?.subTitle,
                isOfferSaved = savedItems.any { savedItem ->
                    savedItem.itemId == offer?.id
                },
                modelId = offer?.modelId,
                txId = offer?.txId,
                offerMemberOnlyAccess = offer?.offerMember,
                imageAlt = offer?.imageAlt,
            ).run(::add)
        }

        // Saved state is looked up by both id and title, with missing values passed as empty
        // strings, and the two resulting flags are stored separately on the card.
        response?.bestExperienceCategories?.article?.forEach { article ->
            val articleSavedStatus = NewsUtils.getArticleSavedStatus(
                contentId = article?.id.orEmpty(),
                title = article?.title.orEmpty(),
                savedItems = savedItems
            )
            BestExperience(
                title = article?.title,
                uiType = BestExperience.NbxCardsCategories.ARTICLE,
                ctaUrl = article?.ctaUrl,
                image = article?.image,
                category = article?.category,
                articleSubTitle = article?.subTitle,
                articleMemberOnlyAccess = article?.memberOnlyAccess,
                id = article?.id,
                isArticleSaved = articleSavedStatus.isSaved,
                isArticleSavedUsingTitle = articleSavedStatus.isSavedUsingTitle,
                modelId = article?.modelId,
                txId = article?.txId,
                imageAlt = article?.imageAlt,
            ).run(::add)
        }
    }
}

/**
 * The same advocacy article list feeds two outputs: the card list, which drops link-less articles,
 * and the news section, which homeUtils builds from the unfiltered list. Missing texts become
 * empty strings.
 */
private fun createAdvocacy(
    variants: Variants,
    homeUtils: HomeUtils,
    savedItems: List<SavedForLaterItem>,
) = MyAarpUiState.Advocacy(
    sectionTitle = variants.sectionTitle ?: "",
    sectionDescription = variants.sectionDescription ?: "",
    contextNavigationCardUi = mapToContextNavigationCardUi(
        variants.navigation
    ),
    carouselTitle = variants.carouselTitle ?: "",
    advocacy = mapAdvocacyToAdvocacyUi(variants.advocacy ?: emptyList()),
    newsSection = homeUtils.getCuratedNewsSection(savedItems = savedItems, articles = (variants.advocacy ?: emptyList())),
    ctaButtonText = variants.ctaButtonText.orEmpty(),
    ctaButtonLink = variants.ctaButtonLink.orEmpty()
)

/**
 * The member-dependent path chosen in getMyAarpUiList is appended to a fixed host to form the full
 * page URL.
 */
private fun createPublications(
    variants: Variants,
    magazinesUrl: String,
) = MyAarpUiState.Publications(
    sectionTitle = variants.sectionTitle ?: "",
    sectionDescription = variants.sectionDescription ?: "",
    url = "https://app.example" + magazinesUrl
)

/**
 * Missing titles, descriptions and games become empty values. The navigation card stays null when
 * the variant has none.
 */
private fun createGames(
    variants: Variants,
): MyAarpUiState.Games {
    val sectionTitle = variants.sectionTitle.orEmpty()
    val sectionDescription = variants.sectionDescription.orEmpty()
    val games = mapGamesToGamesUi(variants.games.orEmpty())
    val contextNavigationCard = mapToContextNavigationCardUi(
        variants.navigation
    )
    val carouselTitle = variants.carouselTitle.orEmpty()

    return MyAarpUiState.Games(
        sectionTitle = sectionTitle,
        sectionDescription = sectionDescription,
        games = games,
        carouselTitle = carouselTitle,
        contextNavigationCardUi = contextNavigationCard
    )
}

/**
 * Articles pass through homeUtils.getFilterArticles before mapping. The section title and
 * description are passed on as they are, possibly null.
 */
private fun createCuratedVideos(
    variants: Variants,
    homeUtils: HomeUtils,
    savedItems: List<SavedForLaterItem>,
) = MyAarpUiState.CuratedVideos(
    sectionTitle = variants.sectionTitle,
    sectionDescription = variants.sectionDescription,
    curatedVideosArticle = mapArticlesToCuratedVideosUiState(homeUtils.getFilterArticles(variants.article), savedItems)
)

/**
 * The variant supplies only the title and description, and the cards come entirely from
 * nextBestExperienceData. The section therefore exists even with no variant, but it may hold no
 * cards.
 */
private fun createRecommendedNbx(
    variants: Variants,
    nextBestExperienceData: NextBestExperienceData?,
    eventCategories: EventsCategories?,
    savedItems: List<SavedForLaterItem>,
) = MyAarpUiState.RecommendedNbx(
    sectionTitle = variants.sectionTitle.orEmpty(),
    sectionDescription = variants.sectionDescription.orEmpty(),
    bestExperiences = nextBestExpData(
        nextBestExperienceData,
        eventCategories,
        savedItems
    )
)

/**
 * The variant passed in is not read; the state is built from the top and more curated news entries
 * looked up in variantMap.
 */
private fun createTopAndMoreCuratedNews(
    variants: Variants,
    variantMap: Map<String?, Variants?>?,
    homeUtils: HomeUtils,
    savedItems: List<SavedForLaterItem>,
    saveNowCuratedNews: (NewsSection) -> Unit,
): MyAarpUiState? =
    createTopAndMoreCuratedNewsState(variantMap, homeUtils, savedItems, saveNowCuratedNews)

/**
 * Returns the same object on every call; the variant is not read.
 */
private fun createAdContent(
    variants: Variants,
) = MyAarpUiState.AdContent

private fun createHotDeals(
    variants: Variants,
    magazinesUrl: String
) = MyAarpUiState.HotDeals("https://app.example" + magazinesUrl)

/**
 * Only the first action becomes a card, and its ctaUrl doubles as the section link. first() would
 * throw on an empty list, and the registration guard in getMyAarpUiList keeps such a list from
 * arriving here.
 */
private fun createNextBestAction(
    variants: Variants,
    nextBestActions: List<NextBestActionUi>,
) = MyAarpUiState.NextBestAction(
    nextBestAction = listOf(nextBestActions.first()),
    ctaUrl = nextBestActions.first().ctaUrl
)

/**
 * Looks up both news variants, builds a news section from each filtered article list and merges
 * the two. The merged section is reported through the callback before the state is returned, so
 * the callback sees the same section stored in the result.
 */
private fun createTopAndMoreCuratedNewsState(
    variantMap: Map<String?, Variants?>?,
    homeUtils: HomeUtils,
    savedItems: List<SavedForLaterItem>,
    saveNowCuratedNews: (NewsSection) -> Unit,
): MyAarpUiState.TopAndMoreCuratedNews {

    // A missing map or entry falls back to an empty Variants of the same type, so the reads below
    // see null article lists instead of failing.
    val topCuratedNews = variantMap?.mapValues { it.value }
        ?.get(VariantType.TOP_CURATED_NEWS.value)
        ?: Variants(variantType = VariantType.TOP_CURATED_NEWS.value)

    val topNewsSection = homeUtils.getCuratedNewsSection(
        savedItems = savedItems,
        articles = homeUtils.getFilterArticles(
            topCuratedNews.article
        )
    )
    // The top list maps the unfiltered articles and ends with an ad marker, whereas the more list
    // below maps the filtered articles and has no marker.
    val topCuratedNewsArticle = mapArticlesToCuratedNewsContentList(topCuratedNews.article.orEmpty())

    val moreCuratedNews = variantMap?.mapValues { it.value }
        ?.get(VariantType.MORE_CURATED_NEWS.value)
        ?: Variants(variantType = VariantType.MORE_CURATED_NEWS.value)


    val moreNewsSection = homeUtils.getCuratedNewsSection(
        savedItems = savedItems,
        articles = homeUtils.getFilterArticles(
            moreCuratedNews.article
        )
    )

    val moreCuratedNewsArticle = mapArticlesToCuratedNewsArticleUiState(
        articles = homeUtils.getFilterArticles(moreCuratedNews.article)
    )
    val allNewsSection = homeUtils.combineNewsSections(topNewsSection, moreNewsSection)
    // Called during construction, so each call to getMyAarpUiList reports the news section exactly
    // once.
    saveNowCuratedNews(allNewsSection)

    return MyAarpUiState.TopAndMoreCuratedNews(
        topCuratedNewsSectionTitle = topCuratedNews.sectionTitle,
        topCuratedNewsSectionDescription = topCuratedNews.sectionDescription,
        curatedNewsArticle = topCuratedNewsArticle,
        moreCuratedNewsSectionTitle = moreCuratedNews.sectionTitle,
        moreCuratedNewsSectionDescription = moreCuratedNews.sectionDescription,
        moreCuratedNews = moreCuratedNewsArticle,
        newsSection = allNewsSection
    )
}
