/*
 * Loads "more aarp" content from the network, then the cache, and turns it into stored state
 * instead of returning it. On each successful load, the tiles are saved to shared preferences and
 * their web hosts are added to the approved domains. Then, for each emission of the
 * saved-for-later articles, the top and more curated news sections are built against the saved
 * list and written to the local database as one combined section. The flow emits only Unit success
 * signals or forwarded failures, so callers must read the results back from storage.
 */
package com.dormevel.app.screens.home.myaarp.usecase

import android.net.Uri

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.constants.AarpApprovedDomains
import com.dormevel.app.data.moreaarp.MoreAarpTile
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.home.myaarp.VariantType
import com.dormevel.app.screens.more.MoreAarpTiles

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * ioDispatcher is public, while the other dependencies are private.
 */
class HomeSectionUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val moreAarpRepository: IMoreAarpRepository,
    private val homeUtils: HomeUtils,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val crashlyticsManager: CrashlyticsManager
) {
    /**
     * channelFlow is used so that trySend can emit from inside the nested collectors.
     */
    operator fun invoke(): Flow<ApiResult<Unit>> = channelFlow {
        // collectLatest cancels the running body, including the inner saved-for-later collection,
        // whenever a newer more-aarp result arrives. Results that are neither Success nor Failure
        // emit nothing.
        moreAarpRepository.getMoreAarp(FetchType.NETWORK_THEN_CACHE).collectLatest { moreAarpResult ->
            if (moreAarpResult is ApiResult.Success) {
                // Get more aarp results
                val moreAarp = moreAarpResult.data

                // Tiles are saved before the inner collection starts, so the save happens once per
                // more-aarp success, not once per saved-for-later emission.
                saveTiles(moreAarp = moreAarp)
                // Success is sent for every saved-for-later emission, including a Failure one,
                // before that result is checked.
                savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.ARTICLES).collectLatest { savedForLaterResult ->
                    trySend(ApiResult.Success(data = Unit))
                    // A missing variant list or a missing saved list becomes an empty list through
                    // orEmpty, so both sections are still built and saved.
                    if (savedForLaterResult is ApiResult.Success) {
                        // Get saved for later list
                        val savedForLater: SavedForLater = savedForLaterResult.data

                        // Get top curated news articles
                        val topNews = moreAarp.results?.find { it.variantType == VariantType.TOP_CURATED_NEWS.value }?.article.orEmpty()

                        // Get more curated news articles(Other than top_news)
                        val moreNews = moreAarp.results?.find { it.variantType == VariantType.MORE_CURATED_NEWS.value }?.article.orEmpty()

                        // Build a curated news section for each filtered article list with saved for later list
                        val topNewsSection = homeUtils.getCuratedNewsSection(
                            homeUtils.getFilterArticles(topNews),
                            savedForLater.aarpSaveForLater.orEmpty()
                        )
                        val moreNewsSection = homeUtils.getCuratedNewsSection(
                            homeUtils.getFilterArticles(moreNews),
                            savedForLater.aarpSaveForLater.orEmpty()
                        )

                        // Combine both sections and set it to current curated news section in local db
                        homeUtils.saveNowCuratedNewsSectionInDatabase(
                            homeUtils.combineNewsSections(topNewsSection, moreNewsSection)
                        )
                    }
                    // A saved-for-later failure is only logged, and the downstream has already
                    // received Success for it.
                    if (savedForLaterResult is ApiResult.Failure) {
                        crashlyticsManager.logApiFailure(
                            apiName = "getSavedForLater-${SavedForLaterCategoryType.ARTICLES.filterName}",
                            errorEntity = savedForLaterResult.error
                        )
                    }
                }
            }
            // Only a more-aarp failure reaches the collector as a Failure.
            if (moreAarpResult is ApiResult.Failure) {
                trySend(ApiResult.Failure(error = moreAarpResult.error))
            }
        }
    }
        .flowOn(context = ioDispatcher)

    /**
     * Adds hosts to the approved domains as a side effect and then saves the whole tile set.
     */
    private suspend fun saveTiles(moreAarp: MoreAarp) {
        val moreAarpTiles = MoreAarpTiles(tiles = moreAarp.mapToMoreAarpTileList())
        moreAarpTiles.tiles?.forEach { tile: MoreAarpTile ->
            if (tile.destination.isNotNullOrEmpty()) {
                val url =tile.destination
                if (url.contains("http") || url.contains("https")) {
                    val uri = Uri.parse(url)
                    AarpApprovedDomains.addHostToApproved(host = uri.host)
                }
            }
        }
        // The save runs even when no tile had a usable destination.
        sharedPreferencesRepository.saveMoreAarpTiles(key = SharedPrefKeys.defaultMoreAarpTiles, value = moreAarpTiles)
    }
}
