/*
 * Keeps tour flags in an in-memory StateFlow and mirrors them to the preferences repository under
 * one key. checkTourStateFlags pulls the stored copy into the flow. updateTourStateFlags sets the
 * flow first and then persists the new value. Until check runs, observers see the all-false
 * defaults.
 */
package com.dormevel.app.data.tour

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TourStateManager @Inject constructor(
    private val sharedPreferencesRepository: ISharedPreferencesRepository
) {

    /**
     * Starts at defaults so collectors always have a value, even before any load.
     */
    private val _tourStateFlags = MutableStateFlow<TourStateFlags>(TourStateFlags())
    val tourStateFlags: StateFlow<TourStateFlags> = _tourStateFlags.asStateFlow()

    private suspend fun loadTourStateFlags(): TourStateFlags? {
        return sharedPreferencesRepository.getTourStateFlags(SharedPrefKeys.tourStateFlags)
    }

    private suspend fun saveTourStateFlags(flags: TourStateFlags) {
        sharedPreferencesRepository.saveTourStateFlags(SharedPrefKeys.tourStateFlags, flags)
    }

    // Replaces the current flags with the stored ones; keeps the current flags if nothing is stored.
    suspend fun checkTourStateFlags() {
        _tourStateFlags.update { current ->
            loadTourStateFlags() ?: current
        }
    }

    suspend fun updateTourStateFlags(tourStateFlags: TourStateFlags) {
        _tourStateFlags.update { _ ->
            tourStateFlags
        }

        // Runs after the in-memory update, so observers already see the new flags while this save
        // suspends or if it throws.
        saveTourStateFlags(tourStateFlags)
    }
}
