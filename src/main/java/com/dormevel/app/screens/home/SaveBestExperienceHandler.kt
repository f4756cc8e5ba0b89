/*
 * Forwards the save flag and experience, possibly null, unchanged to
 * HomeViewModel.saveOrUnSaveBestExperience.
 */
package com.dormevel.app.screens.home

internal class SaveBestExperienceHandler(
    private val model: HomeViewModel
) : Function2<Boolean, BestExperience?, Unit> {
    override fun invoke(save: Boolean, experience: BestExperience?) {
        model.saveOrUnSaveBestExperience(save, experience)
    }
}
