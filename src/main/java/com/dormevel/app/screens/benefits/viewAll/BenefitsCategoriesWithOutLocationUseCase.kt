/*
 * Builds the data for the benefits view-all screen without location. It combines a caller-supplied
 * recommended-benefits flow with the user's saved benefits from the repository and with offers
 * read from local storage. Each combined emission also writes a successful saved-benefits result
 * back to local storage.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.getData
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.model.BenefitsWithOutLocationOfferData
import com.dormevel.app.data.benefits.model.RecommendedBenefits
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class BenefitsCategoriesWithOutLocationUseCase @Inject constructor(
    @IoDispatcher val dispatcher: CoroutineDispatcher,
    private val benefitsRepository: IBenefitsRepository,
    private val localDataSource: ILocalDataSource
) {

    suspend fun getBenefitsOffersWithOutLocation(recommendedBenefitsFlow: Flow<ApiResult<RecommendedBenefits>>): Flow<BenefitsWithOutLocationOfferData> {
        val userProfile = localDataSource.getUserProfile()
        // A missing profile or uid falls back to an empty id instead of null.
        val savedBenefitsFlow = benefitsRepository.getSavedBenefits(userProfile?.user?.uid.orEmpty())
        // Read once here, so every emission of the returned flow carries this same offers
        // snapshot.
        val benefitsOffers = localDataSource.getBenefitsOffers()
        // Emits nothing until both flows have produced a value, then once per new value from
        // either, using the latest of each.
        return recommendedBenefitsFlow.combine(savedBenefitsFlow)
        { recommendedBenefits, savedBenefitsOffers ->
            when (savedBenefitsOffers) {
                is ApiResult.Success -> localDataSource.saveSavedBenefits(savedBenefitsOffers.data)
                else -> {}
            }
            return@combine BenefitsWithOutLocationOfferData(
                benefitsOffers = benefitsOffers,
                recommendedBenefits = recommendedBenefits.getData(),
                savedBenefits = savedBenefitsOffers.getData(),
            )
        }.catch { error -> ErrorEntity.GenericError(error) }
    }
}
