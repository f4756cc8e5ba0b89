package com.dormevel.app.screens.globalsearch

import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.globalsearch.model.GlobalSearchSaveForLaterType

/** Asks the repository to show its failure dialog for the category of the saved or unsaved item. */
class SaveForLaterDialogTask(
    private val type: GlobalSearchSaveForLaterType,
    private val model: GlobalSearchViewModel,
    private val saved: Boolean
) {

    /**
     * The saved flag passes through unchanged; the item type only picks the category, benefits or
     * events, for the failure dialog.
     */
    suspend fun run() {
        when (type) {
            is GlobalSearchSaveForLaterType.BenefitItem ->
                model.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(saved, SavedForLaterCategoryType.BENEFITS)
            is GlobalSearchSaveForLaterType.EventItem ->
                model.savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(saved, SavedForLaterCategoryType.EVENTS)
        }
    }
}
