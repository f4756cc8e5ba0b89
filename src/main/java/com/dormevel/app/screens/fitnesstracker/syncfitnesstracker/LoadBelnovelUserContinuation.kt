/*
 * Loads the stored fitness profile and hands the caller a User built from it, or null when no
 * profile exists or any step throws.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import com.belnovel.mobile.User

internal class LoadBelnovelUserContinuation(
    private val viewModel: SyncFitnessTrackerViewModel,
    private val onLoaded: (User?) -> Unit
) {
    suspend operator fun invoke() {
        val profile = try {
            viewModel.localDataSource.getFitnessProfile()
        } catch (_: Exception) {
            onLoaded(null)
            return
        }
        try {
            if (profile != null) {
                onLoaded(
                    User(
                        "YOUR_BELNOVEL_ORGANIZATION_ID",
                        profile.mobileId.orEmpty(),
                        profile.mobileToken.orEmpty()
                    )
                )
            } else {
                onLoaded(null)
            }
        } catch (_: Exception) {
            onLoaded(null)
        }
    }
}
