/*
 * Logs a save-toggle click, then has the view model save or remove the offer and update its
 * saved-benefit count.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.screens.benefits.BenefitsAnalytics

internal class OfferSaveToggleHandler(
    private val ui: OfferUi,
    private val viewModel: BenefitsCategoriesViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isSave: Boolean) {
        BenefitsAnalytics.saveOrUnSaveClick(
            isSave,
            ui.offer?.getBenefitsAnalyticsParams(),
            "NOW: Benefits_View_Categories"
        )
        // The direction comes from the stored flag, not from isSave: an offer shown as saved is
        // removed whatever value the toggle passed.
        val saveOrRemove = !ui.isBenefitSaved
        viewModel.saveOrUnSaveBenefit(saveOrRemove, ui.offer)
        viewModel.incrementSavedBenefitsAndStartReview(isSave)
    }
}
