/*
 * Builds a stream of benefit data that joins recommended benefits, the user's saved benefits and
 * the locally stored offers. The user id and offers are read from the local data source once per
 * call. The recommendation and saved-benefit flows are then merged by their latest values, and
 * each successful saved-benefits result is also written back locally.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.model.BenefitsWithOutLocationOfferData
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.RecommendationType
import com.dormevel.app.data.foundry.model.getRecommendedBenefits
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class BenefitsWithOutLocationUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository,
    private val foundryUseCase: FoundryUseCase,
    private val localDataSource: ILocalDataSource,
) {
    suspend fun getBenefitsOffersWithOutLocation(
        count: String = "8",
        category: String? = null,
        recommendedFetchType: FetchType
    ): Flow<BenefitsWithOutLocationOfferData> {

        // Falls back to an empty uid when no profile or user is stored, and the saved-benefits
        // request is made with it anyway.
        val uid = localDataSource.getUserProfile()?.user?.uid ?: ""

        val recommendedBenefits = foundryUseCase.invoke(
            recommendedFetchType,
            listOf(
                RecommendationType.Benefits()
            )
        )

        val savedBenefits = benefitsRepository.getSavedBenefits(uid)

        // Read once here, so every combined emission carries this same value rather than later
        // local changes.
        val benefitsOffer = localDataSource.getBenefitsOffers()

        // combine emits only after both flows have produced a value, and then again whenever
        // either emits, using the latest of each.
        return combine(
            recommendedBenefits,
            savedBenefits,
        ) { listRecommendation, listSavedBenefits ->

            if (listSavedBenefits is ApiResult.Success) {
                localDataSource.saveSavedBenefits(listSavedBenefits.data)
            }

            BenefitsWithOutLocationOfferData(
                benefitsOffer,
                listRecommendation.getData()?.getRecommendedBenefits(),
                listSavedBenefits.getData()
            )
        }.catch { ErrorEntity.GenericError(it) }

    }

}
