/*
 * Saves or unsaves a best-experience card through the shared save-for-later use case and reflects
 * the result in the home view model. The intermediate loader is switched on first, and every path
 * switches it off again: a null experience, an unhandled card type, or each emission of the save
 * flow. Offer and event cards follow the same collect pattern but use different input builders,
 * saved-state keys and failure categories.
 */
package com.dormevel.app.screens.home

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import kotlinx.coroutines.flow.collectLatest

/**
 * A save value of true saves the card and false unsaves it; when experience is null, invoke only
 * turns the loader on and off.
 */
class SaveBestExperienceCollector(private val viewModel: HomeViewModel, private val experience: BestExperience?, private val save: Boolean) {

    suspend operator fun invoke() {
        viewModel.showIntermediateLoader(true)
        experience?.let { bestExperience ->
            when (bestExperience.uiType) {
                BestExperience.NbxCardsCategories.OFFER -> {
                    // The offers are read once and used both to build the request and to find the
                    // offer for back navigation, so both see the same list; they may be null.
                    val offers = viewModel.localDataSource.getBenefitsOffers()?.results?.offers
                    viewModel.saveForLaterUseCase.invoke(
                        viewModel.toBenefitsSavedForLaterInput(
                            save,
                            bestExperience,
                            offers,
                        ),
                    ).collectLatest {
                        if (it is ApiResult.Success) {
                            it.data
                            // Offer saved state is keyed by dbrOfferId, while event state is keyed
                            // by id.
                            viewModel.updateBenefitsSaved(save, bestExperience.dbrOfferId)
                            viewModel.showSnackBar(save, bestExperience.title.toString())
                            viewModel.sendHandleBackClickForOffer(save, viewModel.findOfferByDbrId(offers, bestExperience.dbrOfferId))
                        }
                        if (it is ApiResult.Failure) {
                            it.error
                            // The failure dialog is told whether a save or an unsave failed and
                            // that the category is benefits.
                            viewModel.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(save, SavedForLaterCategoryType.BENEFITS)
                        }
                        // This runs on every emission, not only on success or failure, so the
                        // loader hides at the first value the flow emits.
                        viewModel.showIntermediateLoader(false)
                    }
                }
                BestExperience.NbxCardsCategories.EVENT -> {
                    viewModel.saveForLaterUseCase.invoke(
                        viewModel.toEventSavedForLaterInput(save, bestExperience),
                    ).collectLatest {
                        if (it is ApiResult.Success) {
                            it.data
                            viewModel.updateRecommendedExperienceSaved(save, bestExperience.id)
                            viewModel.showSnackBar(save, bestExperience.title.toString(), bestExperience.event)
                            viewModel.sendHandleBackClickForEvent(save, bestExperience.event)
                        }
                        if (it is ApiResult.Failure) {
                            it.error
                            viewModel.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(save, SavedForLaterCategoryType.EVENTS)
                        }
                        viewModel.showIntermediateLoader(false)
                    }
                }
                else -> viewModel.showIntermediateLoader(false)
            }
        } ?: viewModel.showIntermediateLoader(false)
    }
}
