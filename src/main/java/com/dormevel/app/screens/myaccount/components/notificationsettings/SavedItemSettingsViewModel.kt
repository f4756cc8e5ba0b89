package com.dormevel.app.screens.myaccount.components.notificationsettings

import android.net.Uri
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.isGenericError
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.benefits.dto.toDomainModel
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.benefits.geofence.GeoFenceLocation
import com.dormevel.app.data.events.dto.EventDto
import com.dormevel.app.data.events.dto.toDomainModel
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLater
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A public top-level compile-time constant, so its string is inlined wherever it is used.
 */
const val changeLocationViewModelName = "ChangeLocationViewModel"

@HiltViewModel
class SavedItemSettingsViewModel @Inject constructor(
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val deepLinkManager: DeepLinkManager,
    private val appSessionRepository: IAppSessionRepository,
    private val localDataSource: ILocalDataSource,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val geoFenceHelper: GeoFenceHelper,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val networkConnectivityService: INetworkConnectivityService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Defaults to ALL when the argument is absent. With ALL, findSavedItemNavigation does nothing
     * and a fetched list maps to null.
     */
    val categoryType: SavedForLaterCategoryType =
        savedStateHandle.getSavedStateParam<SavedForLaterCategoryType>("category_type")
            ?: SavedForLaterCategoryType.ALL

    private val _uiState = MutableStateFlow(SavedItemSettingsUiState())
    val uiState: StateFlow<SavedItemSettingsUiState> = _uiState.asStateFlow()

    /**
     * Started here so the notification flag tracks the preference for the whole life of the view
     * model.
     */
    init {
        observeNotificationSetting()
    }

    /**
     * Every text field is overwritten, so an argument left out clears any earlier value to null.
     * The subtitle is shown only for EVENTS.
     */
    fun initializeUiContent(
        title: String? = null,
        noItemSavedSubtitle: String? = null,
        findItemText: String? = null,
        manageItemText: String? = null,
        disclaimerText: String? = null,
    ) {
        _uiState.update { state ->
            state.copy(
                title = title,
                noItemSavedSubtitle = noItemSavedSubtitle,
                findItemText = findItemText,
                manageItemText = manageItemText,
                disclaimerText = disclaimerText,
                isSubtitleVisible = categoryType == SavedForLaterCategoryType.EVENTS,
            )
        }
    }

    /**
     * showIntermediateLoader defaults to false, so setLoadingState(false) also hides the
     * intermediate loader.
     */
    fun setLoadingState(isLoading: Boolean, showIntermediateLoader: Boolean = false) {
        _uiState.update {
            it.copy(
                isUiLoading = isLoading,
                showIntermediateLoader = showIntermediateLoader
            )
        }
    }

    /**
     * Only EVENTS and BENEFITS have a destination. Any other category returns without sending an
     * event.
     */
    fun findSavedItemNavigation() {
        viewModelScope.launch {
            val destinationUri = when (categoryType) {
                SavedForLaterCategoryType.EVENTS -> Uri.parse("aarpnow://events")
                SavedForLaterCategoryType.BENEFITS -> Uri.parse("aarpnow://benefits")
                else -> null
            } ?: return@launch
            val navigationDestination = deepLinkManager.generateScreenDestination(destinationUri)
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.HandleDeepLink(navigationDestination))
        }
    }

    private fun observeNotificationSetting() {
        viewModelScope.launch {
            // Repeated values are skipped, and a null preference is shown as disabled.
            sharedPreferencesRepository
                .getBooleanAsFlow(SharedPrefKeys.isNotificationEnabled)
                .distinctUntilChanged()
                .collectLatest { isNotificationEnabled ->
                    _uiState.update { it.copy(isNotificationEnabled = isNotificationEnabled.orFalse()) }
                }
        }
    }

    /**
     * Every entry whose itemId matches is changed, not only the first.
     */
    fun updateSavedItemStatus(disableReminder: Boolean, updatedItem: SavedItemDetails) {
        _uiState.update { state ->
            state.savedItemList?.forEach { savedItemDetails ->
                if (savedItemDetails.itemId == updatedItem.itemId) {
                    savedItemDetails.isSaved = disableReminder
                }
            }
            state.copy(
                savedItemList = state.savedItemList
            )
        }
    }

    fun deregisterGeoFence(itemId: String) {
        viewModelScope.launch {
            val userFederatedId = localDataSource.getFederatedId()
            geoFenceHelper.deregisterGeofence(
                listOf(itemId),
                userFederatedId,
            )
        }
    }

    /**
     * A missing latitude or longitude becomes 0.0 through orZero, so a benefit without coordinates
     * is registered at 0.0, 0.0.
     */
    fun registerGeoFence(updatedItem: SavedItemDetails) {
        val geofence = GeoFenceLocation(
            id = updatedItem.itemId,
            title = updatedItem.title,
            latitude = updatedItem.latitude.orZero(),
            longitude = updatedItem.longitude.orZero(),
            federatedId = localDataSource.getFederatedId(),
        )
        geoFenceHelper.registerGeofence(listOf(geofence))
    }

    /**
     * The local saved state changes only on Success. A failure raises a retry dialog whose
     * callback repeats the request with the same arguments.
     */
    fun updateReminderStatus(enable: Boolean, updatedItem: SavedItemDetails) {
        viewModelScope.launch {
            setLoadingState(true, true)
            val payload = SavedForLaterRequestDto(
                allowPushNotification = enable,
                federatedId = localDataSource.getFederatedId(),
                categoryId = categoryType.categoryId,
                notificationPayload = updatedItem.notificationPayload,
                itemId = updatedItem.itemId,
                legacyId = localDataSource.getUserProfile()?.user?.legacyId.orEmpty()
            )
            savedForLaterRepository.updateSavedForLater(payload)
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            result.data
                            updateSavedItemStatus(enable, updatedItem)
                        }

                        is ApiResult.Failure -> {
                            result.error
                            appSessionRepository.sendAppSessionEvent(
                                event = AppSessionEvent.SomethingWentWrong(
                                    positiveCallback = { updateReminderStatus(enable, updatedItem) }
                                )
                            )
                        }
                    }
                }
            // Reached only after the update flow completes, since collectLatest suspends until
            // then. This call also clears the intermediate loader.
            setLoadingState(false)
        }
    }

    /**
     * Only generic errors raise the retry dialog. Other failures leave the current list untouched.
     */
    fun getSavedItems() {
        viewModelScope.launch {
            setLoadingState(true)
            savedForLaterRepository.getSavedForLater(categoryType)
                .collectLatest { result ->
                    if (result is ApiResult.Success) {
                        handleSavedForLaterResult(result.data)
                    }
                    if (result is ApiResult.Failure) {
                        val apiError = result.error
                        Log.d("ChangeLocationViewModel", "Something went wrong in get saved items")
                        if (apiError.isGenericError()) {
                            appSessionRepository.sendAppSessionEvent(
                                event = AppSessionEvent.SomethingWentWrong(
                                    positiveCallback = { getSavedItems() }
                                )
                            )
                        }
                    }
                }
            setLoadingState(false)
        }
    }

    /**
     * A null item list is shown as an empty list. A category other than BENEFITS or EVENTS gives
     * null instead, so the two cases stay distinguishable.
     */
    private fun handleSavedForLaterResult(savedForLater: SavedForLater) {
        val savedItemsList = savedForLater.aarpSaveForLater ?: run {
            _uiState.update { it.copy(savedItemList = emptyList()) }
            return
        }

        val mappedList: List<SavedItemDetails>? = when (categoryType) {
            SavedForLaterCategoryType.BENEFITS -> {
                mapBenefitItems(savedItemsList)
            }

            SavedForLaterCategoryType.EVENTS -> {
                mapEventItems(savedItemsList)
            }

            else -> null
        }

        _uiState.update {
            it.copy(savedItemList = mappedList)
        }
    }

    /**
     * Only items with a payload that parses and has a start date are kept. A missing end date
     * falls back to the start date, and items that are no longer upcoming by that date are
     * dropped. Only JsonSyntaxException and NumberFormatException are caught, so any other parse
     * exception propagates.
     */
    private fun mapEventItems(savedEventList: List<SavedForLaterItem>): List<SavedItemDetails> {
        return savedEventList.mapNotNull { item ->
            val payload = item.payload ?: return@mapNotNull null
            // Malformed payloads are treated as missing events
            val eventDto = try {
                GsonUtils.gsonInstance.fromJson(payload, EventDto::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } catch (e: NumberFormatException) {
                null
            }
            val event = eventDto?.toDomainModel()
            val eventDate = event?.eventStartDate?.toLong() ?: return@mapNotNull null
            val eventEndDate = event?.eventEndDate ?: eventDate

            // The end date is checked, not the start date.
            if (!DateUtils.isUpcoming(eventEndDate)) {
                return@mapNotNull null
            }
            SavedItemDetails(
                itemId = event.sourceId.orEmpty(),
                title = event.title,
                displayDate = formatEventDateTime(
                    eventDate, event.eventEndDate
                ),
                isSaved = item.pushAlert.orFalse(),
                notificationPayload = payload,
            )
        }
    }

    /**
     * Unlike events, a payload that fails to decode still yields an entry, with an empty id, title
     * and date and null coordinates. Only a missing payload drops an item, and every exception
     * from decoding is caught.
     */
    private fun mapBenefitItems(savedEventList: List<SavedForLaterItem>): List<SavedItemDetails> {
        return savedEventList.mapNotNull { item ->
            val payload = item.payload ?: return@mapNotNull null
            val offerDto = try {
                GsonUtils.jsonInstance.decodeFromString(OfferDto.serializer(), payload)
            } catch (e: Exception) {
                Log.d("GsonUtils", e.stackTraceToString())
                null
            }
            val offer = offerDto?.toDomainModel()

            SavedItemDetails(
                itemId = offer?.dbrOfferId.orEmpty(),
                title = offer?.sourceName.orEmpty(),
                displayDate = offer?.offerShortDescription.orEmpty(),
                isSaved = item.pushAlert.orFalse(),
                notificationPayload = payload,
                longitude = offer?.longitude,
                latitude = offer?.latitude,
            )
        }
    }

    /**
     * The date part uses the pattern "EEEE, MMM d, yyyy", giving the full weekday name, the
     * abbreviated month, the unpadded day and a four-digit year. It is joined to the time text
     * with " at ".
     */
    fun formatEventDateTime(eventStartDate: Long, eventEndDate: Long?): String {
        val formattedDate = DateUtils.toDateFormat(
            dateTimeInMillis = eventStartDate,
            dateFormat = "EEEE, MMM d, yyyy",
        )
        val formattedTime = DateUtils.getTimeStringWithTimezone(eventStartDate, eventEndDate)
        return "$formattedDate at $formattedTime"
    }

    fun executeIfInternetAvailable(onActiveInternetConnection: () -> Unit) {
        performActionWithInternetCheck(
            appSessionRepository,
            networkConnectivityService
        ) { onActiveInternetConnection() }
    }

    /**
     * showSavedApiFailure is true exactly when no network is reported.
     */
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            _uiState.update {
                it.copy(showSavedApiFailure = false)
            }
        } else {
            _uiState.update {
                it.copy(showSavedApiFailure = true)
            }
        }
    }

    fun checkActiveConnection(): Boolean {
        return networkConnectivityService.isNetworkAvailable()
    }
}
