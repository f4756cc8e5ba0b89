/*
 * Drives the event details screen through one StateFlow of EventDetailUiState, which is always
 * changed by copying. On creation, and only if the network is available, it loads the event for
 * the id and event code taken from the navigation arguments. That load runs alongside the events
 * categories from local storage and the user's saved events, and the first returned event is
 * mapped into an EventDetailUi. Saving or unsaving goes through an internet-check helper and calls
 * the save use case. On success it flips isEventSaved, emits a snackbar event on a SharedFlow and
 * sends a back-click session event; on failure it asks the repository to show a dialog.
 */
package com.dormevel.app.screens.eventdetails

import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.events.components.EventType
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.toEventDto
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.model.isEventSaved
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase
import com.dormevel.app.screens.events.EventsAnalytics
import com.dormevel.app.screens.savedforlater.EventsSnackBarData
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The flags are checked in order: online, then in-person, then hybrid, and the first true one
 * wins, so an event flagged both online and hybrid maps to Online. Online carries onlineTitle, and
 * Hybrid passes the same onlineTitle as its regionalScope.
 */
fun Event.toEventType(): EventType = when {
    isOnlineEvent -> EventType.Online(onlineTitle)
    isInPersonEvent -> EventType.InPerson(
        locationName = location.orEmpty(),
        address = fullAddress
    )

    isHybridEvent -> EventType.Hybrid(
        locationName = location.orEmpty(),
        address = fullAddress,
        regionalScope = onlineTitle
    )

    else -> EventType.None
}

const val TAG = "EventDetailsViewModel"

@HiltViewModel
class EventDetailsViewModel @Inject constructor(
    private val eventDetailsUseCase: EventDetailsUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val localDataSource: ILocalDataSource,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val networkConnectivityService: INetworkConnectivityService,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    savedStateHandle: SavedStateHandle
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * A missing argument becomes an empty string, which is passed to the use case unchanged.
     */
    private val eventId: String = savedStateHandle.getSavedStateParam<String>("id") ?: ""
    private val eventCode: String = savedStateHandle.getSavedStateParam<String>("event_code") ?: ""

    // State management
    private val _uiState = MutableStateFlow(EventDetailUiState())
    val uiState: StateFlow<EventDetailUiState> = _uiState.asStateFlow()
    /**
     * With no replay and no buffer, emit suspends until every current collector has received the
     * event. If nothing is collecting, the snackbar event is dropped.
     */
    private val _eventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val eventFlow: SharedFlow<SavedForLaterEvent> = _eventFlow.asSharedFlow()

    /**
     * When offline, nothing is fetched and uiState stays at its default until getEventDetails is
     * called again.
     */
    init {
        // Fetch event details if network is available
        if (networkConnectivityService.isNetworkAvailable()) {
            getEventDetails()
        }
    }

    /**
     * Updates the loading indicator shown while saving or unsaving.
     */
    private fun setLoading(showLoading: Boolean) {
        _uiState.update { it.copy(showIntermediateLoader = showLoading) }
    }

    /**
     * Fetches all saved items of the events category.
     *
     * Collects the saved items and passes them to the onComplete callback;
     * on failure an empty list is passed.
     *
     * @param onComplete Callback with list of saved events.
     */
    private suspend fun fetchSavedItems(onComplete: (List<SavedForLaterItem>) -> Unit) {
        // collectLatest keeps this function suspended until the repository flow completes, and
        // onComplete runs once per Success or Failure emission, so several emissions bind the
        // details several times. Other result types are skipped.
        savedForLaterRepository.getSavedForLater(SavedForLaterCategoryType.EVENTS).collectLatest { response ->
            when (response) {
                is ApiResult.Success -> {
                    val savedItems = response.data.aarpSaveForLater ?: emptyList()
                    onComplete(savedItems)
                }

                is ApiResult.Failure -> {
                    // Treat a failure as no saved items
                    onComplete(emptyList())
                }

                else -> {}
            }
        }
    }

    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    /**
     * Checks the internet connection status and updates the UI state accordingly.
     */
    fun checkInternetConnectionAndUpdateState() {
        // This only changes the flags; it does not start a fetch.
        if (checkActiveConnection()) {
            _uiState.update { it.copy(isLoading = true, showEventsNetworkFailure = false) }
        } else {
            _uiState.update { it.copy(isLoading = false, showEventsNetworkFailure = true) }
        }
    }

    /**
     * Clears the current event details from the UI state and shows the failure state.
     */
    private fun clearEventDetails() {
        // eventDetailUi becomes an empty EventDetailUi rather than null, and showFailure hides the
        // bookmark icon in EventDetailsActionBarContent.
        _uiState.update {
            it.copy(
                isLoading = false,
                eventDetailUi = EventDetailUi(),
                showFailure = true
            )
        }
    }

    /**
     * Initiates the end session for the SaveForLaterSessionEvent.HandleBackClick by sending the saved for later session event.
     */
    fun sendSessionBackClick() {
        // The state is read when the coroutine runs, not when the call is made, so a save that has
        // just finished is already reflected; isSaved is null if no details exist.
        viewModelScope.launch {
            savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                SaveForLaterSessionEvent.HandleBackClick(
                    isSaved = _uiState.value.eventDetailUi?.isEventSaved,
                    item = _uiState.value.eventDetailUi?.event
                )
            )
        }
    }

    /**
     * Fetches the details of the event together with the event categories and
     * the saved items, and binds them to the UI state.
     */
    fun getEventDetails() {
        // The loading flag is set synchronously so the screen shows loading before the coroutine
        // starts.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Categories are read once per call; if they are null, the category title, icon and
            // also-listed-in fields all become empty strings.
            val eventsCategories = localDataSource.getEventsCategories()
            // A newer result cancels the handling of the previous one, including its nested
            // saved-items collection.
            eventDetailsUseCase(id = eventId, eventCode = eventCode)
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> fetchSavedItems { savedItems ->
                            bindEventDetails(
                                result.data,
                                this,
                                eventsCategories,
                                savedItems
                            )
                        }

                        is ApiResult.Failure -> {
                            Log.e("EventDetailsViewModel", "Api Failure : getEventDetails()")
                            // A failed request clears the details and switches the screen to the
                            // failure state.
                            clearEventDetails()
                        }

                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * Only the first event in the response is shown; an empty or null list is treated as a failure
     * and clears the details.
     */
    private fun bindEventDetails(
        eventDetails: EventDetails,
        coroutineScope: CoroutineScope,
        eventsCategories: EventsCategories?,
        savedItems: List<SavedForLaterItem>,
    ) {

        // Process the data if available
        val event = eventDetails.events?.firstOrNull() ?: run {
            Log.e("EventDetailsViewModel", "Failure due to no event found with given sourceId")
            clearEventDetails()
            return
        }
        val eventType = event.toEventType()
        val categoryTitle = eventsCategories?.getCategoryTitle(event.category) ?: ""
        val categoryIconUrl = eventsCategories?.getCategoryIconUrl(event.category) ?: ""
        val eventTitle = event.title
        val eventImage = event.imageUrl ?: ""
        // The pattern gives the full weekday name, abbreviated month, day and four-digit year; a
        // null start date gives an empty string.
        val eventDate = event.eventStartDate?.let { DateUtils.toDateFormat(it, "EEEE, MMM d, yyyy") } ?: ""
        val eventTime =
            DateUtils.getTimeStringWithTimezone(event.eventStartDate, event.eventEndDate)
        val location = event.location ?: ""
        val locationAddress = event.fullAddress
        val showMap = event.showMap
        val locationLat = event.latitude.orZero()
        val locationLng = event.longitude.orZero()
        val isFull = event.isEventFull
        val alsoListedIn = eventsCategories?.getAlsoListedInCategories(event.categoryTags ?: emptyList()) ?: ""
        val isUserRegistered = event.isUserRegistered
        val isAarpEvent = event.isAarpEvent.orFalse()
        val eventDescription = event.eventDescription ?: ""
        val buttonText = event.getEventDetailsButton()
        val buttonUrl = event.eventUrl ?: ""
        // The saved flag comes from whether the saved events list holds this event's eventId, not
        // from the event itself.
        val isSavedEvent = savedItems.isEventSaved(event.eventId)
        val formattedPlannerName =
            EventUtils.getPlannerName(event.plannerFirstName, event.plannerLastName)
        val plannerEmail = event.plannerEmail ?: ""
        // At least one planner name and a non-empty email are both required. For example, a first
        // name plus an email gives true, while both names with no email give false.
        val showContactPlanner =
            (event.plannerFirstName.isNotNullOrEmpty() || event.plannerLastName.isNotNullOrEmpty()) && event.plannerEmail.isNotNullOrEmpty()
        val eventUi = EventDetailUi(
            title = eventTitle,
            imageUrl = eventImage,
            isEventSaved = isSavedEvent,
            startDate = eventDate,
            time = eventTime,
            eventType = eventType,
            category = categoryTitle,
            categoryImageUrl = categoryIconUrl,
            alsoListedIn = alsoListedIn,
            showMap = showMap,
            locationName = location,
            latitude = locationLat,
            longitude = locationLng,
            address = locationAddress,
            isEventFull = isFull,
            isRegistered = isUserRegistered,
            showAarpEventText = isAarpEvent,
            eventDetailsButton = buttonText,
            visitWebsiteUrl = buttonUrl,
            eventDescription = eventDescription,
            event = event,
            plannerName = formattedPlannerName,
            plannerEmail = plannerEmail,
            isPlannerDetailsPresent = showContactPlanner
        )
        // Update UI state once data is fully processed
        _uiState.update { currentState ->
            currentState.copy(isLoading = false, eventDetailUi = eventUi, showFailure = false)
        }
        // Analytics fires after every successful bind, so a repeated saved-items emission logs the
        // screen more than once.
        EventsAnalytics.eventDetailsScreen(event)

    }

    /**
     * Emits a snackbar event to the event flow.
     */
    suspend fun emitSnackbar(isSaved: Boolean, title: String?) {
        // A null title is sent as an empty string.
        _eventFlow.emit(
            SavedForLaterEvent.ShowSnackbar(
                EventsSnackBarData(
                    title = title ?: "",
                    isSaved = isSaved
                )
            )
        )
    }

    /**
     * Logs the event details view event using AppsFlyerEventManager.
     */
    fun logEventDetailsView() {
        appsFlyerEventManager.logEvent(
            eventName = AppsFlyerEventName.EVENT_DETAILS_VIEW
        )
    }

    /**
     * Handles the save/unsave action for the event.
     * @param isSaved true to save the event, false to unsave.
     */
    fun saveOrUnSaveEvent(isSaved: Boolean) {
        // launchSaveOrUnSave is handed to the helper as the action, together with the connectivity
        // service and session repository.
        performActionWithInternetCheck(
            networkConnectivityService = networkConnectivityService,
            appSessionRepository = appSessionRepository,
        ) { launchSaveOrUnSave(isSaved) }
    }

    private fun launchSaveOrUnSave(enable: Boolean) {
        // The details are snapshotted before launching, so sourceId, payload, analytics and the
        // snackbar title all use this snapshot, while the state update below copies whatever state
        // is current.
        val eventDetailUi = _uiState.value.eventDetailUi
        viewModelScope.launch {
            setLoading(true)
            // The event is converted to its DTO and serialized with the shared Gson instance to
            // form the payload sent under the EVENTS category.
            saveForLaterUseCase.invoke(
                SavedForLaterInput(
                    isSaved = enable,
                    isPushAlertOn = true,
                    sourceId = eventDetailUi?.event?.eventId,
                    payload = GsonUtils.getGsonInstance().toJson(eventDetailUi?.event?.toEventDto()),
                    categoryId = SavedForLaterCategoryType.EVENTS
                )
            ).collectLatest { response ->

                when (response) {
                    is ApiResult.Success -> {
                        EventsAnalytics.saveUnSaveEvent(
                            enable,
                            eventDetailUi?.event,
                            actionPageName = "NOW: Events_Details_Page"
                        )
                        // Update the UI state with the new saved status
                        _uiState.update { currentState ->
                            currentState.copy(
                                eventDetailUi = currentState.eventDetailUi?.copy(
                                    isEventSaved = enable
                                )
                            )
                        }
                        emitSnackbar(enable, eventDetailUi?.title)
                        // The session event launches its own coroutine, so it reads the state
                        // after the update above and carries the new saved flag.
                        sendSessionBackClick()
                    }

                    is ApiResult.Failure -> {
                        // A failure leaves isEventSaved unchanged and hands the dialog to the
                        // repository with the attempted action.
                        Log.d("EventDetailsViewModel", "Events save failed with error ${response.error}")
                        // Show an error dialog if there is a failure
                        savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(
                            isSaved = enable,
                            SavedForLaterCategoryType.EVENTS
                        )
                    }

                    else -> {
                    }
                }
                // This runs after each emission, whatever its type, once the success or failure
                // handling has finished.
                setLoading(false)
            }
        }
    }
}
