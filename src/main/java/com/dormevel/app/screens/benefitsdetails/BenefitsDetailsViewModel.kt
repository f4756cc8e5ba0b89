/*
 * Backs the benefit details screen. It reads an offer id, a Base64-encoded offer JSON and
 * coordinates from the navigation arguments and resolves them through
 * InitializeBenefitsDetailsUseCase. It then merges the result with the user's saved benefits list
 * into one BenefitsDetailsUiState exposed as a StateFlow. Save, unsave and reminder actions call
 * the saved-for-later use case or repository, show the intermediate loader around the call and
 * patch the state on success. One-off snackbar events go out through a SharedFlow. The mutable
 * benefitOfferResult is shared by init, initBenefitDetail and the save, reminder and back-click
 * paths.
 */
package com.dormevel.app.screens.benefitsdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.isValidCoordinate
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.navigation.decodeBase64
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.common.ui.SaveForLaterSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.dto.OfferDto
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper
import com.dormevel.app.data.benefits.geofence.GeoFenceLocation
import com.dormevel.app.data.benefits.model.toOfferDto
import com.dormevel.app.data.savedforlater.dto.SavedForLaterRequestDto
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase
import com.dormevel.app.data.savedforlater.remote.SavedForLaterInput
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.savedforlater.SavedForLaterEvent
import com.dormevel.app.screens.savedforlater.SendEvent
import com.dormevel.app.screens.savedforlater.showSaveForLaterSnackBar
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

const val TAG = "BenefitsDetailsViewModel"

@HiltViewModel
class BenefitsDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val saveForLaterUseCase: SaveForLaterUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val initializeBenefitsDetailsUseCase: InitializeBenefitsDetailsUseCase,
    private val savedForLaterRepository: ISavedForLaterRepository,
    private val savedForLaterSessionRepository: ISavedForLaterSessionRepository,
    private val servicesShareRepository: IServicesShareRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: ILocalDataSource,
    private val networkConnectivityService: INetworkConnectivityService,
    private val locationPermissionHelper: LocationPermissionHelper,
    private val geoFenceHelper: GeoFenceHelper,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val inAppReviewManager: InAppReviewManager,
    private val crashlyticsManager: CrashlyticsManager
) : ViewModel() {
    /**
     * Set to true only after a save or unsave succeeds, and never reset to false within this
     * class. Until then sendBackClickEvent emits nothing.
     */
    var shouldSendBackClickEvent = false

    /**
     * A missing argument becomes an empty string, which is still passed to the use case as
     * dbrOfferId.
     */
    private val offerId = savedStateHandle.getSavedStateParam<String>("dbr_offer_id").orEmpty()
    /**
     * decodeBase64 can yield null, which is why initBenefitDetail forwards it with orEmpty.
     */
    private val offerJson = savedStateHandle.getSavedStateParam<String>("benefitsOfferAsString")
        .orEmpty().decodeBase64()
    /**
     * The coordinates stay as strings, empty when absent, and are handed to the use case unparsed.
     */
    private val latitude = savedStateHandle.getSavedStateParam<String>("benefit_latitude").orEmpty()
    private val longitude = savedStateHandle.getSavedStateParam<String>("benefit_longitude").orEmpty()

    /**
     * First holds the offer parsed from the navigation JSON, then the use case result once
     * initBenefitDetail finishes. Before either exists, the save, reminder and back-click paths
     * send a null offer or item id.
     */
    private var benefitOfferResult: BenefitsOfferWithLocationResult? = null

    private val uiStateFlow = MutableStateFlow(BenefitsDetailsUiState())
    val uiState: StateFlow<BenefitsDetailsUiState> = uiStateFlow.asStateFlow()

    /**
     * Created with no replay, so a snackbar event emitted while nothing collects is dropped.
     */
    private val eventFlow = MutableSharedFlow<SavedForLaterEvent>()
    val benefitEventFlow: SharedFlow<SavedForLaterEvent> = eventFlow.asSharedFlow()
    private val eventSender = SendEvent(eventFlow)

    /**
     * Parsing runs before initBenefitDetail launches, so saves made before the use case returns
     * use the navigation copy. Malformed JSON or a bad number leaves the result null instead of
     * crashing; other exceptions are not caught.
     */
    init {
        benefitOfferResult =
            try {
                GsonUtils.gsonInstance.fromJson(
                    offerJson,
                    BenefitsOfferWithLocationResult::class.java
                )
            } catch (e: JsonSyntaxException) {
                null
            } catch (e: NumberFormatException) {
                null
            }
        initBenefitDetail()
        observeUserProfile()
    }

    /**
     * Collects the BENEFITS saved list in a new coroutine and hands each emission to onResult. A
     * failure is reported as an empty list, so the offer still renders, shown as not saved. The
     * collector keeps running, so each later emission from the repository reapplies the offer to
     * the state.
     */
    private fun observeSavedForLater(
        onResult: (List<SavedForLaterItem>) -> Unit
    ) {
        viewModelScope.launch {
            savedForLaterRepository
                .getSavedForLater(SavedForLaterCategoryType.BENEFITS)
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            onResult(
                                result.data.aarpSaveForLater.orEmpty()
                            )
                        }

                        is ApiResult.Failure -> {
                            result.error
                            onResult(emptyList())
                        }
                    }
                }
        }
    }

    /**
     * Saves or removes the current benefit and updates the saved state in the UI.
     */
    private fun performSaveOrUnSave(isSaved: Boolean) {
        // Captured before launching, so the snackbar names the source shown when the action
        // started.
        val currentUiState = uiState.value
        // The payload takes its coordinates from the UI state rather than the offer. A null offer
        // gives a null DTO, which the nullable serializer encodes as JSON null.
        val dto = benefitOfferResult?.offer?.toOfferDto()?.apply {
            longitude = uiState.value.longitude
            latitude = uiState.value.latitude
        }
        viewModelScope.launch {
            showIntermediateLoader(show = true)
            saveForLaterUseCase(
                SavedForLaterInput(
                    isSaved = isSaved,
                    isPushAlertOn = false,
                    sourceId = benefitOfferResult?.offer?.dbrOfferId,
                    payload = Json.encodeToString(OfferDto.serializer().nullable, dto),
                    categoryId = SavedForLaterCategoryType.BENEFITS
                )
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        shouldSendBackClickEvent = true
                        uiStateFlow.update {
                            // Unsaving also clears the reminder flag, because the reminder is read
                            // from the saved item's pushAlert. Saving keeps the current flag.
                            it.copy(
                                isBenefitSaved = isSaved,
                                isBenefitRemind = if (!isSaved) false else uiStateFlow.value.isBenefitRemind
                            )
                        }
                        showSaveForLaterSnackbar(isSaved, currentUiState.sourceName)
                        sendBackClickEvent()
                    }

                    is ApiResult.Failure -> {
                        result.error
                        savedForLaterRepository.showDialogOnSaveOrUnsaveApiFailure(
                            isSaved,
                            SavedForLaterCategoryType.BENEFITS
                        )
                    }
                }
                // This runs for every emission, so the loader is hidden after both success and
                // failure.
                showIntermediateLoader(false)
            }
        }
    }

    /**
     * Only a save counts toward the review prompt; unsaving does nothing. Nothing in this class
     * calls this method.
     */
    fun incrementSavedBenefitsAndStartReview(isSaved: Boolean) {
        if (isSaved) {
            viewModelScope.launch { inAppReviewManager.incrementSavedBenefitsAndStartReview() }
        }
    }

    /**
     * A null title is sent as an empty string.
     */
    private suspend fun showSaveForLaterSnackbar(isSaved: Boolean, title: String?) {
        eventSender.sendEvent(showSaveForLaterSnackBar(title.orEmpty(), isSaved))
    }

    fun showIntermediateLoader(show: Boolean) {
        uiStateFlow.update {
            it.copy(showIntermediateLoader = show)
        }
    }

    /**
     * Observes the cached user profile and puts the member's card into [uiState].
     *
     * @return A [Job] representing the coroutine that collects the profile updates.
     */
    private fun observeUserProfile(): Job = viewModelScope.launch(ioDispatcher) {
        // Reads only the cached profile, and failures leave membershipCardUi unchanged. It runs on
        // the IO dispatcher, where update applies the change atomically. A profile without a user
        // sets the card to null.
        servicesShareRepository.getUserProfile(FetchType.CACHE)
            .collectLatest { result ->
                if (result is ApiResult.Success) {
                    val userProfile = result.data
                    uiStateFlow.update {
                        it.copy(
                            membershipCardUi = userProfile.user?.toMembershipCardUi()
                        )
                    }
                }
            }
    }

    /**
     * Uses whatever offerId the state holds at call time, which is the one applyOfferToState
     * stored.
     */
    fun deregisterGeoFence() {
        viewModelScope.launch {
            val uiState = uiState.value
            val actualFederatedId = localDataSource.getFederatedId()
            geoFenceHelper.deregisterGeofence(listOf(uiState.offerId), actualFederatedId)
        }
    }

    /**
     * Called after each successful save or unsave. It reports the current saved flag and the
     * offer, which may be null.
     */
    fun sendBackClickEvent() {
        viewModelScope.launch {
            if (shouldSendBackClickEvent)
                savedForLaterSessionRepository.sendSavedForLaterSessionEvent(
                    SaveForLaterSessionEvent.HandleBackClick(
                        isSaved = uiState.value.isBenefitSaved,
                        item = benefitOfferResult?.offer
                    )
                )
        }
    }

    /**
     * True only when the offer enables it and both the location latitude and longitude pass
     * isValidCoordinate. A null anywhere counts as false; for example, showRemindMeNearBy true
     * with no location result gives false.
     */
    fun isRemindMeNearbyAvailable(
        benefitsOfferWithLocationResult: BenefitsOfferWithLocationResult
    ): Boolean {
        val offer = benefitsOfferWithLocationResult.offer
        val benefitLocationsResult = benefitsOfferWithLocationResult.benefitLocationsResult

        return offer?.showRemindMeNearBy.orFalse() &&
                benefitLocationsResult?.latitude?.isValidCoordinate().orFalse() &&
                benefitLocationsResult?.longitude?.isValidCoordinate().orFalse()
    }

    fun getAuthenticatedUrl(url: String): String =
        WebAuthHelper.getWebAuthUrl(localDataSource.getWebAuthToken(), url)

    /**
     * Updates the visibility state of the loader.
     *
     * @param shouldShow `true` to show the loading indicator, `false` to hide it.
     */
    fun setLoaderVisible(shouldShow: Boolean) {
        uiStateFlow.update {
            it.copy(showFullScreenLoader = shouldShow)
        }
    }

    /**
     * Returns null while location is off, even if the result carries a distance. Otherwise the
     * distance is formatted by toTwoDecimalString, and a missing distance also gives null.
     */
    fun getDistanceString(benefitOffer: BenefitsOfferWithLocationResult): String? {
        return if (locationPermissionHelper.isLocationEnabled())
            benefitOffer.benefitLocationsResult?.distance?.toTwoDecimalString()
        else null
    }

    /**
     * Shows the full-screen loader, which applyOfferToState hides after the first saved-list
     * emission. Each call starts another saved-list collector alongside any earlier ones.
     */
    fun initBenefitDetail() {
        viewModelScope.launch {
            setLoaderVisible(true)
            // The use case result replaces benefitOfferResult, so later save, reminder and
            // back-click calls use the resolved offer.
            val updatedBenefitOfferResult = initializeBenefitsDetailsUseCase(
                dbrOfferId = offerId,
                benefitsOfferWithLocationResultString = offerJson.orEmpty(),
                latitudeString = latitude,
                longitudeString = longitude
            ).also { benefitOfferResult = it }

            // The resolved offer is captured here and applied again with every saved-list
            // emission.
            observeSavedForLater { benefitsList ->
                applyOfferToState(updatedBenefitOfferResult, benefitsList)
            }
        }
    }

    private fun applyOfferToState(
        result: BenefitsOfferWithLocationResult,
        savedList: List<SavedForLaterItem>
    ) {
        val offer = result.offer
        if (offer != null) {
            // Matches the offer's dbrOfferId against each saved itemId. For example, saved items A
            // and B with offer id B give isBenefitSaved true, and isBenefitRemind takes B's
            // pushAlert.
            val isBenefitSaved = savedList.any {
                it.itemId == offer.dbrOfferId
            }
            // showMap needs the offer's showMap and a location result together. Missing location
            // fields fall back to 0.0 or empty strings rather than null.
            uiStateFlow.update {
                // The distance is read through getDistanceString on each emission, so it follows
                // the location setting at that moment.
                it.copy(
                    offerId = offer.dbrOfferId.toString(),
                    isInPerson = offer.isInPerson.orFalse(),
                    showMap = offer.showMap && result.benefitLocationsResult != null,
                    limitedOfferText = offer.limitedTimeOfferDescription,
                    showRemindMeNearby = isRemindMeNearbyAvailable(result),
                    sourceName = offer.sourceName.orEmpty(),
                    categoryName = offer.getCategoryTitle().orEmpty(),
                    offerShortDescription = offer.offerShortDescription.orEmpty(),
                    imageUrl = offer.imageUrl.orEmpty(),
                    offerTitle = offer.offerTitle.orEmpty(),
                    offerDescription = offer.offerDescription.orEmpty(),
                    howToRedeemDescription = offer.howtoRedeemDesc.orEmpty(),
                    merchantPhone = offer.merchantPhone.orEmpty(),
                    merchantPhoneLabel = offer.merchantPhoneLabel.orEmpty(),
                    restrictions = offer.restrictions.orEmpty(),
                    ctaText = offer.howtoRedeem.orEmpty(),
                    ctaUrl = offer.howtoRedeemUrl.orEmpty(),
                    interstitialDescription = offer.interstitialDesc.orEmpty(),
                    isAarpDomainUrl = Url.hasAarpDomain(offer.howtoRedeemUrl.orEmpty()),
                    distanceOfNearLocation = getDistanceString(result),
                    deepLinkUrl = offer.shareUrl,
                    isBenefitSaved = isBenefitSaved,
                    isBenefitRemind = savedList.firstOrNull { it.itemId == offer.dbrOfferId }?.pushAlert.orFalse(),
                    benefitsAnalyticsParams = offer.getBenefitsAnalyticsParams(),
                    benefitsDetailsAnalyticsParams = offer.getBenefitsDetailsAnalytics(),
                    latitude = result.benefitLocationsResult?.latitude?.toDouble().orZero(),
                    longitude = result.benefitLocationsResult?.longitude?.toDouble().orZero(),
                    locationName = result.benefitLocationsResult?.locationName.orEmpty(),
                    locationAddress = result.benefitLocationsResult?.benefitsCompleteAddress.orEmpty(),
                    locationPhoneNumber = result.benefitLocationsResult?.phone.orEmpty(),
                    showSomethingWentWrong = false
                )
            }
        } else {
            // A null offer only switches on the error state and records an exception; the loader
            // is still hidden below.
            uiStateFlow.update {
                it.copy(
                    showSomethingWentWrong = true
                )
            }
            crashlyticsManager.recordGeofenceException("BenefitsDetailsViewModel", "Offer is null")
        }
        // Runs on both branches, ending the loading started in initBenefitDetail.
        setLoaderVisible(false)
    }


    fun logBenefitDetailLandingEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.BENEFIT_DETAILS_VIEW)
    }

    /**
     * Builds one geofence from the offer id, title and coordinates in the current state.
     * Coordinates missing from the location result are 0.0 there. Unlike deregisterGeoFence, it
     * runs on the caller's thread without launching a coroutine.
     */
    fun registerGeoFence() {
        val uiState = uiState.value
        val actualFederatedId = localDataSource.getFederatedId()
        val geofenceList = listOf(
            GeoFenceLocation(
                requestId = uiState.offerId,
                title = uiState.offerTitle,
                description = "",
                latitude = uiState.latitude,
                longitude = uiState.longitude,
                fedId = actualFederatedId
            )
        )
        geoFenceHelper.registerGeofence(geofenceList)
    }

    fun saveOrUnSaveBenefit(isSaved: Boolean) {
        // The save runs only through performActionWithInternetCheck, which receives the session
        // repository and connectivity service and decides whether to run the action.
        performActionWithInternetCheck(
            appSessionRepository = appSessionRepository,
            networkConnectivityService = networkConnectivityService,
            action = { performSaveOrUnSave(isSaved) }
        )
    }

    /**
     * Sends the push alert flag for this offer with the federated id and the profile's legacyId,
     * which is empty when there is no profile. On success only isBenefitRemind changes.
     */
    fun updateBenefitsReminderStatus(pushAlert: Boolean) {
        viewModelScope.launch {
            showIntermediateLoader(show = true)
            savedForLaterRepository.updateSavedForLater(
                SavedForLaterRequestDto(
                    pushAlert = pushAlert,
                    fedId = localDataSource.getFederatedId(),
                    categoryId = SavedForLaterCategoryType.BENEFITS.categoryId,
                    itemId = benefitOfferResult?.offer?.dbrOfferId,
                    userId = localDataSource.getUserProfile()?.user?.legacyId.orEmpty()
                )
            ).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        result.data
                        uiStateFlow.update {
                            it.copy(
                                isBenefitRemind = pushAlert
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        result.error
                        // Lets the user retry the reminder update from the error dialog
                        appSessionRepository.sendAppSessionEvent(
                            AppSessionEvent.SomethingWentWrong {
                                updateBenefitsReminderStatus(pushAlert)
                            }
                        )
                    }
                }
            }
            // Reached only after the update flow completes, unlike the per-emission hiding in
            // performSaveOrUnSave. A retry from the error dialog calls this method again and shows
            // the loader anew.
            showIntermediateLoader(show = false)
        }
    }

}
