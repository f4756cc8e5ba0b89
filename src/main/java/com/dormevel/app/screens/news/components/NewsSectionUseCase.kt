/*
 * Merges the news feed with the user's saved-for-later articles and emits the combined result as
 * one JSON string. invoke collects news and, for each successful news result, collects the saved
 * articles. getSaveForLaterStatus and markSavedSections flag each Section in place. The flagged
 * sections are then joined into one NewsSection, serialized with Gson and sent downstream. All of
 * this runs on the injected IO dispatcher.
 */
package com.dormevel.app.screens.news.components

import android.util.Log
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.news.model.Results
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.news.remote.INewsRepository
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.news.NewsSection
import com.dormevel.app.screens.news.NewsUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class NewsSectionUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val newsRepository: INewsRepository,
    val savedForLaterRepository: ISavedForLaterRepository,
    val crashlyticsManager: CrashlyticsManager
) {

    /**
     * Adds exactly four entries per Results, in the order headline top, curated top, curated
     * bottom, headline bottom. A missing group still adds a NewsSection with null sections, so two
     * Results always give eight entries.
     */
    private fun getSaveForLaterStatus(
        newsResponse: List<Results>,
        savedForLaterList: List<SavedForLaterItem>?
    ): List<NewsSection> {
        val result: ArrayList<NewsSection> = arrayListOf()
        newsResponse.forEach { response ->
            response.apply {
                result.add(NewsSection(headlineNewsTopSection?.sectionList?.markSavedSections(savedForLaterList)))
                result.add(NewsSection(curatedNewsTopSection?.sectionList?.markSavedSections(savedForLaterList)))
                result.add(NewsSection(curatedNewsBottomSection?.sectionList?.markSavedSections(savedForLaterList)))
                result.add(NewsSection(headlineNewsBottomSection?.sectionList?.markSavedSections(savedForLaterList)))
            }
        }
        return result
    }

    /**
     * Mutates each Section and returns the same list, so the flags also show through the original
     * Results objects; a null saved list counts as empty.
     */
    private fun List<Section>.markSavedSections(savedForLaterList: List<SavedForLaterItem>?): List<Section> {
        this.forEach { section ->
            val savedStatus = NewsUtils.getArticleSavedStatus(
                contentId = section.contentId.orEmpty(),
                title = section.title.orEmpty(),
                savedItems = savedForLaterList.orEmpty()
            )
            section.isSaved = savedStatus.isSaved
            section.isSavedUsingTitle = savedStatus.isSavedUsingTitle
        }
        return this
    }

    operator fun invoke(): Flow<ApiResult<String>> {
        return channelFlow {
            // collectLatest cancels the saved-for-later collection for an older news result once a
            // newer one arrives, so only the newest news is merged.
            newsRepository.getNews().collectLatest { newsResponse ->
                when (newsResponse) {
                    is ApiResult.Success -> {
                        val response = newsResponse.data
                        // Every saved-for-later emission re-merges the same news response, so a
                        // change in saved articles yields fresh JSON without refetching news.
                        savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.ARTICLES).collectLatest {
                            if (it is ApiResult.Success) {
                                val savedForLaterList = it.data.aarpSaveForLater
                                val articleAccess = getSaveForLaterStatus(
                                    newsResponse = response.results ?: listOf(),
                                    savedForLaterList = savedForLaterList
                                )

                                // Null sections become empty lists before the fold concatenates
                                // them in order; groups of sizes 2, null, 3 and 1 give one list of
                                // 6.
                                val newsItems = articleAccess.map {
                                    it.sections ?: listOf()
                                }.fold(arrayListOf<Section>(), { acc, next -> acc.apply { addAll(next) } })

                                val newsSection = GsonUtils.gsonInstance.toJson(
                                    NewsSection(newsItems)
                                )
                                // trySend does not suspend, and its result is ignored, so a value
                                // the channel cannot accept is dropped.
                                trySend(ApiResult.Success(newsSection))
                            }
                            // A saved-list failure is logged with the category filter name in its
                            // label and forwarded as a failure; other non-success states emit
                            // nothing.
                            if (it is ApiResult.Failure) {
                                val error = it.error
                                crashlyticsManager.logApiFailure(
                                    "getSavedForLater-" +
                                            SavedForLaterCategoryType.ARTICLES.filterName, errorEntity = error
                                )
                                trySend(ApiResult.Failure(error))
                                Log.e("NewsSectionUseCase", "NewsSectionUseCase failed with error $it")
                            }
                        }
                    }

                    else -> {
                        // Only a successful news response is processed further.
                    }
                }
            }
        }.flowOn(ioDispatcher)
    }
}
