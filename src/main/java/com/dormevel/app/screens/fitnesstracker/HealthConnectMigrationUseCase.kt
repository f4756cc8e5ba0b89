/*
 * Shows the Health Connect migration bottom sheet to users whose stored fitness tracker state says
 * Google Fit was synced. invoke first checks a boolean preference and stops if it is already set.
 * It then checks the local tracker state. Only after both checks pass does it send the bottom
 * sheet event and set that preference, so later calls stop at the first check.
 */
package com.dormevel.app.screens.fitnesstracker

import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.ui.BottomSheetEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import javax.inject.Inject

class HealthConnectMigrationUseCase @Inject constructor(
  private val sharedPreferencesRepository: ISharedPreferencesRepository,
  private val bottomSheetRepository: IBottomSheetRepository,
  private val localDataSource: ILocalDataSource,
) {
  suspend operator fun invoke() {
    val isAlreadyShown = sharedPreferencesRepository.getBoolean(
      key = SharedPrefKeys.showHealthConnectMigrationSheet,
    ).orFalse()
    // A missing preference value counts as not shown, because orFalse turns null into false.
    if (isAlreadyShown) return

    val isGoogleFitSynced = localDataSource.getFitnessTrackerState()?.isGoogleFitSynced.orFalse()
    // A null tracker state or a null flag both count as not synced. In that case no event is sent
    // and no preference is written, so a later call can still show the sheet once syncing is
    // recorded.
    if (!isGoogleFitSynced) return

    bottomSheetRepository.sendBottomSheetEvent(BottomSheetEvent.HealthConnectMigration)
    // The preference is written after the event is sent, which marks the sheet as shown for every
    // later invocation.
    sharedPreferencesRepository.saveBoolean(key = SharedPrefKeys.showHealthConnectMigrationSheet, value = true)
  }
}
