/*
 * Builds the home screen's section data by joining two live sources: the next-best-action result
 * and all saved-for-later items. It also adds two values read once from local storage. Each time
 * either source emits, a new HomeData is made from the latest value of both.
 */
package com.dormevel.app.screens.home.myaarp.usecase

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.myaarp.model.HomeData
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.myaccount.usecase.NextBestActionUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class HomeUseCase
@Inject
constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val localDataSource: ILocalDataSource,
    private val nextBestActionUseCase: NextBestActionUseCase
) {
    suspend fun getMyAarpSectionList(): Flow<HomeData> {
        // These two local values are read once per call, so every later emission of the combined
        // flow reuses them.
        val nextBestExperience = localDataSource.getNextBestExperience()
        val nextBestAction = nextBestActionUseCase()
        val moreAarp = localDataSource.getMoreAarp()
        val savedForLaterData =
            savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.ALL)

        // combine waits until both flows have emitted at least once, then emits again on each new
        // value from either. A saved-for-later result without data gives an empty list rather than
        // null.
        return nextBestAction.combine(
            savedForLaterData
        ) { nextBestActionResult, savedForLaterResult ->
            HomeData(
                nextBestExperience,
                nextBestActionResult.getData(),
                moreAarp,
                savedForLaterResult.getData()?.aarpSaveForLater ?: emptyList()
            )
        }.catch {
            // Errors end the flow without emitting anything
            ErrorEntity.GenericError(it)
        }
    }
}
