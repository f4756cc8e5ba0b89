/*
 * Keeps the user's location-permission denial flags as StateFlows backed by the preferences
 * repository, plus a flag for whether device location is on. initialize must run first: it creates
 * the helper that refreshDeviceLocationStatus needs, loads the stored flags, starts observing the
 * permanent foreground-denial key and registers a providers-changed receiver. Save methods write
 * to the repository and update the matching flow. The receiver is removed again in onCleared.
 */
package com.dormevel.app.screens.permission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * ViewModel for location permission workflows.
 */
@HiltViewModel
class LocationPermissionViewModel @Inject constructor(
    private val preferencesRepository: ISharedPreferencesRepository
) : ViewModel() {

    /**
     * Null until initialize runs; while it is null, refreshDeviceLocationStatus launches a
     * coroutine that does nothing.
     */
    private var permissionHelper: LocationPermissionHelper? = null

    /**
     * Kept together with receiverContext so the receiver is unregistered from the same context it
     * was registered on.
     */
    private var locationReceiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null

    private val _backgroundOneTimeDenied = MutableStateFlow(false)
    val isBackgroundLocationPermissionOneTimeDenied: StateFlow<Boolean> = _backgroundOneTimeDenied.asStateFlow()

    private val _oneTimeLocationDenied = MutableStateFlow(false)
    val isOneTimeLocationPermissionDenied: StateFlow<Boolean> = _oneTimeLocationDenied.asStateFlow()

    private val _permanentLocationDenied = MutableStateFlow(false)
    val isPermanentLocationPermissionDenied: StateFlow<Boolean> = _permanentLocationDenied.asStateFlow()

    private val _permanentBackgroundDenied = MutableStateFlow(false)
    val isPermanentBackgroundLocationPermissionDenied: StateFlow<Boolean> = _permanentBackgroundDenied.asStateFlow()

    /**
     * Starts false and changes only when refreshDeviceLocationStatus collects a value from the
     * helper.
     */
    private val _deviceLocationStatus = MutableStateFlow(false)
    val deviceLocationStatus: StateFlow<Boolean> = _deviceLocationStatus.asStateFlow()

    /**
     * Calling this again replaces the helper and the receiver, and starts one more observer of the
     * permanent-denial key.
     */
    fun initialize(context: Context) {
        permissionHelper = LocationPermissionHelper(context)

        // The load calls are one-time reads, so later writes to those keys made outside this
        // ViewModel are not seen until they are called again; only the permanent foreground flag
        // is observed continuously.
        loadOneTimeLocationPermissionDenied()
        observePermanentLocationPermissionDenied()
        registerLocationReceiver(context)
        loadBackgroundLocationPermissionOneTimeDenied()
        loadPermanentBackgroundLocationPermissionDenied()
    }

    fun loadBackgroundLocationPermissionOneTimeDenied() {
        viewModelScope.launch {
            _backgroundOneTimeDenied.value =
                preferencesRepository.getBoolean(
                    SharedPrefKeys.isBackgroundLocationPermissionOneTimeDenied
                ).orFalse()
        }
    }

    /**
     * The flow is set synchronously, before the launched write finishes, so collectors see the new
     * value at once.
     */
    fun saveBackgroundLocationPermissionOneTimeDenied(isDenied: Boolean) {
        viewModelScope.launch {
            preferencesRepository.saveBoolean(
                SharedPrefKeys.isBackgroundLocationPermissionOneTimeDenied,
                isDenied
            )
        }
        _backgroundOneTimeDenied.value = isDenied
    }

    fun loadOneTimeLocationPermissionDenied() {
        viewModelScope.launch {
            _oneTimeLocationDenied.value =
                preferencesRepository.getBoolean(
                    SharedPrefKeys.isOneTimeLocationPermissionDenied
                ).orFalse()
        }
    }

    /**
     * Unlike the background savers, the flow changes only after saveBoolean returns inside the
     * coroutine.
     */
    fun saveOneTimeLocationPermissionDeniedStatus(isDenied: Boolean) {
        viewModelScope.launch {
            preferencesRepository.saveBoolean(
                SharedPrefKeys.isOneTimeLocationPermissionDenied,
                isDenied
            )
            _oneTimeLocationDenied.value = isDenied
        }
    }

    fun loadPermanentBackgroundLocationPermissionDenied() {
        viewModelScope.launch {
            _permanentBackgroundDenied.value =
                preferencesRepository.getBoolean(
                    SharedPrefKeys.isPermanentBackgroundLocationPermissionDenied
                ).orFalse()
        }
    }

    fun savePermanentBackgroundLocationPermissionDenied(isDenied: Boolean) {
        viewModelScope.launch {
            preferencesRepository.saveBoolean(
                SharedPrefKeys.isPermanentBackgroundLocationPermissionDenied,
                isDenied
            )
        }
        _permanentBackgroundDenied.value = isDenied
    }

    /**
     * distinctUntilChanged drops repeated values, and a null stored value becomes false.
     */
    fun observePermanentLocationPermissionDenied() {
        viewModelScope.launch {
            preferencesRepository.getBooleanAsFlow(
                SharedPrefKeys.isPermanentLocationPermissionDenied
            )
            .distinctUntilChanged()
            .collectLatest { _permanentLocationDenied.value = it ?: false }
        }
    }

    /**
     * As with the one-time saver, the flow is set only after the write completes.
     */
    fun savePermanentLocationPermissionDenied(isDenied: Boolean) {
        viewModelScope.launch {
            preferencesRepository.saveBoolean(
                SharedPrefKeys.isPermanentLocationPermissionDenied,
                isDenied
            )
            _permanentLocationDenied.value = isDenied
        }
    }

    fun registerLocationReceiver(context: Context) {
        // Removing any earlier receiver first means this ViewModel never holds more than one
        // registration.
        unregisterLocationReceiver()
        // Registering on the application context avoids tying the receiver to an Activity that may
        // be destroyed before onCleared runs.
        val appContext = context.applicationContext
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Each providers-changed broadcast launches a fresh collection of the helper's
                // status flow.
                if (context != null) {
                    // Location providers changed, check again
                    refreshDeviceLocationStatus()
                }
            }
        }
        appContext.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        locationReceiver = receiver
        receiverContext = appContext
    }

    private fun unregisterLocationReceiver() {
        // Returns early when nothing is registered, so calling it again after the receiver is gone
        // has no effect.
        val receiver = locationReceiver ?: return
        receiverContext?.unregisterReceiver(receiver)
        locationReceiver = null
        receiverContext = null
    }

    override fun onCleared() {
        // Coroutines in viewModelScope are cancelled on clear, but the receiver is not, so it has
        // to be unregistered here.
        unregisterLocationReceiver()
        super.onCleared()
    }

    /**
     * collectLatest cancels the handling of an older value when a newer one arrives, and
     * distinctUntilChanged skips values equal to the last one.
     */
    fun refreshDeviceLocationStatus() {
        viewModelScope.launch {
            permissionHelper?.locationStatusFlow()
                ?.distinctUntilChanged()
                ?.collectLatest {
                    _deviceLocationStatus.value = it
                }
        }
    }
}
