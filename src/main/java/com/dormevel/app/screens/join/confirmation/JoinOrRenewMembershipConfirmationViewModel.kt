/*
 * Drives the confirmation screen shown after a membership join or renewal. On creation it reads
 * two navigation arguments: a JSON-encoded membership option and a purchase type that defaults to
 * JOIN. It then fetches confirmation text from the repository, merges it with the locally stored
 * user profile into one UI state, and logs a completed-purchase analytics event. Navigation goes
 * out as one-shot events on a shared flow, choosing home or onboarding from a stored flag.
 */
package com.dormevel.app.screens.join.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.join.model.dto.PaymentConfirmationInfoResponseDto
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository
import com.dormevel.app.data.join.remote.billing.Logger
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Tag passed to Logger when the confirmation fetch fails.
 */
private val TAG = "JoinOrRenewMembershipConfirmationViewModel"

@HiltViewModel
class JoinOrRenewMembershipConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: PaymentConfirmationRepository,
    private val sharedPreferenceRepository: ISharedPreferencesRepository,
    private val localDataSource: ILocalDataSource,
    private val appsFlyerEventManager: AppsFlyerEventManager
) : ViewModel() {

    /* UI State */
    private val mutableUiState: MutableStateFlow<JoinOrRenewMembershipConfirmationUiState> =
        MutableStateFlow(JoinOrRenewMembershipConfirmationUiState())
    /**
     * Starts as the default state and is replaced wholesale once confirmation data has been
     * collected.
     */
    val uiState: StateFlow<JoinOrRenewMembershipConfirmationUiState> =
        mutableUiState.asStateFlow()

    /* Navigation argument: selected membership option as JSON */
    private val selectedMembershipOptionInfo: String =
        savedStateHandle.getSavedStateParam("selected_membership_option_info_as_string") ?: ""

    /**
     * Has no replay or buffer, so an event emitted while no collector is subscribed is dropped
     * rather than delivered later.
     */
    private val mutableEventFlow = MutableSharedFlow<JoinOrRenewMembershipConfirmationUiEvent>()
    val eventFlow = mutableEventFlow.asSharedFlow()

    /**
     * A malformed argument does not crash the screen: a syntax or number error yields null, which
     * later leaves membershipOptionInfo null and isAutoRenew false.
     */
    private val membershipTermDetails =
        try {
            GsonUtils.getGsonInstance()
                .fromJson(selectedMembershipOptionInfo, MembershipTermDetails::class.java)
        } catch (jse: JsonSyntaxException) {
            null
        } catch (nfe: NumberFormatException) {
            null
        }

    private val purchaseType: PurchaseType =
        savedStateHandle.getSavedStateParam("purchase_type") ?: PurchaseType.JOIN

    /**
     * Property initializers run in textual order before this block, so purchaseType and
     * membershipTermDetails are already set when the launched coroutines read them.
     */
    init {
        /* Fetch user information from network and db and update ui state */
        loadConfirmationInfo()

        // Writes the purchase type into state independently of the fetch, so it is present even
        // while loading.
        updatePurchaseType()
    }

    /**
     * Reads the onboarding flag inside a coroutine and emits exactly one of two navigation events.
     */
    fun checkOnBoardingStatusAndNavigate() {
        viewModelScope.launch {
            if (sharedPreferenceRepository.isOnBoardingCompleted()) {
                mutableEventFlow.emit(JoinOrRenewMembershipConfirmationUiEvent.NavigateToHomeScreen)
            } else {
                mutableEventFlow.emit(JoinOrRenewMembershipConfirmationUiEvent.NavigateToOnboardingFlow)
            }
        }
    }

    /**
     * This method fetches user's subscription information from network as well as
     * user's personal information from local db and updates the UI accordingly.
     */
    private fun loadConfirmationInfo() {
        viewModelScope.launch {
            // The purchase type's reason selects which confirmation data the repository returns.
            repository.getSubscriptionConfirmationInfo(purchaseType.purchaseReason)
                .catch { cause -> // Emits when exception occurs
                    Logger.e(TAG, cause, "Error while fetching confirmation")
                   // Replaces a failed fetch with an empty DTO so collection still runs: the
                   // screen leaves loading and shows user data with blank terms text.
                   emit(PaymentConfirmationInfoResponseDto())
                } // Ignore failure
                .collectLatest { paymentConfirmationInfoDto ->
                    val billingUserData = localDataSource.getUserProfile()?.user

                    // Each emission re-reads the stored profile and rebuilds the state. Any
                    // missing profile or field becomes an empty string, and a missing COI status
                    // becomes NONE.
                    mutableUiState.update { state ->
                        state.copy(
                            firstName = billingUserData?.firstName ?: "",
                            lastName = billingUserData?.lastName ?: "",
                            federatedId = billingUserData?.uid ?: "",
                            expires =
                            billingUserData?.membershipExpirationDate ?: "",
                            memberNumber = billingUserData?.memberNumber ?: "",
                            memberSince = billingUserData?.enrollDate ?: "",
                            isAutoRenew = membershipTermDetails?.isAutoRenew == true,
                            arTermsText =
                            paymentConfirmationInfoDto?.confirmationData ?: "",
                            isLoading = false,
                            membershipOptionInfo = membershipTermDetails,
                            address = AddressDetails(
                                firstName = billingUserData?.firstName ?: "",
                                lastName = billingUserData?.lastName ?: "",
                                streetAddress = billingUserData?.streetAddress ?: "",
                                city = billingUserData?.city ?: "",
                                state = billingUserData?.state ?: "",
                                postalCode = billingUserData?.zip ?: "",
                            ),
                            purchaseType = purchaseType,
                            coiStatus = billingUserData?.getCoiStatusType() ?: CoiStatus.NONE
                        )
                    }

                    // Runs once per collected emission, so a repository flow that emits twice logs
                    // the completion event twice.
                    logPurchaseCompleted(uiState.value.purchaseType)
                }
        }
    }

    /**
     * The when expression covers JOIN and RENEW, each mapped to its own completion event.
     */
    fun logPurchaseCompleted(purchaseType : PurchaseType){
        when(purchaseType){
            PurchaseType.JOIN -> appsFlyerEventManager.logEvent(AppsFlyerEventName.JOIN_COMPLETED)
            PurchaseType.RENEW -> appsFlyerEventManager.logEvent(AppsFlyerEventName.RENEW_COMPLETED)
        }
    }

    /**
     * Uses copy, so only purchaseType changes and the loaded fields are kept.
     */
    private fun updatePurchaseType() {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(
                    purchaseType = purchaseType,
                )
            }
        }
    }
}
