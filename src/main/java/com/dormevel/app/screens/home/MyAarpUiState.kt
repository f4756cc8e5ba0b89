/*
 * Sealed hierarchy of the states the home screen renders, one variant per section kind, so a
 * `when` over it can cover every case. Most variants only hold titles, descriptions, lists and
 * links for their section. `RecommendedNbx` also derives a list of news `Section` items from its
 * best experiences. `AdContent` is a data object with no fields.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.data.news.model.Section
import com.dormevel.app.screens.myaccount.NextBestActionUi
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils

sealed class MyAarpUiState {

    data class RecommendedNbx(
        val sectionTitle : String = "",
        val sectionDescription : String = "",
        val bestExperiences: List<BestExperience>? = null,


    ) : MyAarpUiState(){
        // Article-type best experiences turned into news sections; empty when there are none
        val nbxNewsArticleSectionList : List<Section>
            get() {
                // The getter runs on every read, so each access builds a new `NewsUtils` and
                // redoes the filter and mapping.
                val utils = NewsUtils()

                // Keeps only experiences whose `uiType` is `ARTICLE`; if `bestExperiences` is
                // null, the safe calls keep the result null.
                val articles = bestExperiences?.filter { it.uiType == BestExperience.NbxCardsCategories.ARTICLE }
                val articleSections = articles?.map {

                    // A null `ctaUrl` becomes an empty string before it goes to both link
                    // builders.
                    val externalLink = it.ctaUrl ?: ""
                    val articleImg = it.image
                    val titleCategory = it.category
                    val shareUrl = utils.getShareUrl(externalLink)
                    val articleLink = utils.getNewsDetailLink(externalLink)
                    val articleId = it.id
                    val memberOnlyAccess = it.articleMemberOnlyAccess
                    val title = it.title
                    val bookmarked = it.isArticleSaved
                    val bookmarkWithTitle = it.isArticleSavedUsingTitle

                    // The arguments are positional, so their order must match the parameter order
                    // of `Section`'s constructor.
                    Section(articleImg, shareUrl, articleId, articleLink, memberOnlyAccess, title, titleCategory, bookmarked, bookmarkWithTitle)
                }
                // The null case from a null `bestExperiences` is turned into an empty list here.
                return articleSections ?: emptyList()
            }
    }

    data class TopAndMoreCuratedNews(
        val topCuratedNewsSectionTitle: String?,
        val topCuratedNewsSectionDescription: String?,
        val curatedNewsArticle: List<CuratedNewsContent>?,
        val moreCuratedNewsSectionTitle: String?,
        val moreCuratedNewsSectionDescription: String?,
        val moreCuratedNews: List<CuratedNewsUi>,
        val newsSection:NewsSection
    ) : MyAarpUiState()

    data class Advocacy(
        val sectionTitle: String,
        val sectionDescription: String,
        val contextNavigationCardUi: ContextNavigationCardUi? = null,
        val carouselTitle: String,
        val advocacy: List<CuratedNewsUi>,
        val ctaButtonText: String,
        val ctaButtonLink: String,
        val newsSection:NewsSection
    ) : MyAarpUiState()

    data object AdContent: MyAarpUiState()

    data class Games(val sectionTitle: String, val sectionDescription: String, val games: List<GameUi>, val carouselTitle: String, val contextNavigationCardUi: ContextNavigationCardUi? = null) : MyAarpUiState()

    data class Publications(val sectionTitle: String,val sectionDescription: String, val url: String,) : MyAarpUiState()

    data class HotDeals(val url: String) : MyAarpUiState()

    data class CuratedVideos(
        val sectionTitle: String?,
        val sectionDescription: String?,
        val curatedVideosArticle: List<CuratedVideosUi>,
    ) : MyAarpUiState()

    /**
     * The parameters are nullable despite their defaults, so callers can still pass null for
     * either.
     */
    data class NextBestAction(
        val nextBestAction: List<NextBestActionUi>? = emptyList(),
        val ctaUrl: String? = "",
       ) : MyAarpUiState()

}
