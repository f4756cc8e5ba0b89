/*
 * Handles a save toggle for one offer: it logs a save or unsave analytics event for the view-all
 * screen, then reports a new saved state to the callback.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics

class SaveToggleHandler(
    private val ui: OfferUi,
    private val onToggle: (Boolean, Offer?) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(isSaved: Boolean) {
        BenefitsAnalytics.saveOrUnSaveClick(
            isSaved,
            ui.offer?.getBenefitsAnalyticsParams(),
            "NOW: Benefits_View_All"
        )
        // The incoming isSaved only feeds analytics; the callback gets the negation of
        // ui.isBenefitSaved instead.
        onToggle(ui.isBenefitSaved.not(), ui.offer)
    }
}
