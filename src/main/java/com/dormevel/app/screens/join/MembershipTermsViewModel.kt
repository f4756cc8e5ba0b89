/*
 * Loads join or renew membership terms and automatic renewal terms, then exposes two state flows:
 * one for the terms screen and one for the address and terms form. loadMembershipTerms fills
 * membershipTermDetailsList and userProfile, and then showTermsAndAddress builds both states. The
 * field-change handlers, the term-selection methods and startInAppPurchaseFlow all read those
 * values afterwards. Purchase progress is written back into the Success state through
 * showPurchaseLoader, so it has no effect until terms have loaded. The purchase type and the
 * selected option JSON come from the saved state once, at construction.
 */
package com.dormevel.app.screens.join

import android.app.Activity
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.extensions.updateUiState
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.core.utils.ValidateFirstName
import com.dormevel.app.common.core.utils.ValidateLastName
import com.dormevel.app.common.core.utils.ValidatePostalCode
import com.dormevel.app.common.core.utils.validateCity
import com.dormevel.app.common.core.utils.validateState
import com.dormevel.app.common.core.utils.validateStreetAddress
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.dto.AutomaticRenewalTerms
import com.dormevel.app.data.account.model.User
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.join.remote.billing.Logger
import com.dormevel.app.data.membership.model.SelectedMembershipOptionInfo
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.screens.join.paymentinformation.AddressAndTermsUiState
import com.dormevel.app.screens.join.paymentinformation.AddressDetails
import com.dormevel.app.screens.join.paymentinformation.MembershipDeliveryType
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.join.paymentinformation.RenewMembershipDetails
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseUiState
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseUseCase
import com.dormevel.app.screens.join.paymentinformation.iap.ServerErrorException
import com.dormevel.app.screens.join.paymentinformation.iap.toReadableBillingResponseCode
import com.dormevel.app.screens.join.paymentinformation.iap.toReadablePurchaseState
import com.dormevel.app.screens.join.usecase.AutomaticRenewalTermsUseCase
import com.dormevel.app.screens.login.UserProfileUseCase
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Equals the literal category string compared in loadMembershipTerms.
 */
const val AUTO_RENEW = "AUTO_RENEW"
private val TAG = MembershipTermsViewModel::class.java.simpleName

@HiltViewModel
class MembershipTermsViewModel @Inject constructor(
    private val accountRepository: IServicesShareRepository,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val localDataSource: ILocalDataSource,
    private val inAppPurchaseUseCase: InAppPurchaseUseCase,
    private val userProfileUseCase: UserProfileUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val iNetworkConnectivityService: INetworkConnectivityService,
    private val automaticRenewalTermsUseCase: AutomaticRenewalTermsUseCase,
    savedStateHandle: SavedStateHandle,
    private val splunkLogger: SplunkLogger
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts in Loading, so the screen shows a loader until the first load finishes.
     */
    private val mutableUiState =
        MutableStateFlow<MembershipTermsUiState>(MembershipTermsUiState.Loading)
    val uiState: StateFlow<MembershipTermsUiState> get() = mutableUiState.asStateFlow()

    /**
     * A missing argument becomes an empty string, so the JSON parse below always gets a non-null
     * input.
     */
    private val selectedMembershipOptionInfoAsString =
        savedStateHandle.getSavedStateParam<String>("selected_membership_option_info")
            .orEmpty()

    /**
     * Malformed JSON or a bad number yields null instead of crashing construction. Everything
     * derived from this value must therefore handle null.
     */
    private val selectedMembershipOptionInfo =
        try {
            GsonUtils.gsonInstance.fromJson(
                selectedMembershipOptionInfoAsString,
                SelectedMembershipOptionInfo::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    /**
     * True only when the parsed flag is exactly the string "true". A null option info, a null flag
     * or any other text gives false.
     */
    val isAutoRenew = selectedMembershipOptionInfo?.paymentAutoRenewFlag == "true"

    /**
     * A missing argument falls back to JOIN. Any value other than JOIN is treated as the renew
     * path in onResume.
     */
    val purchaseType = savedStateHandle
        .getSavedStateParam<PurchaseType>("purchase_type") ?: PurchaseType.JOIN

    private var userProfile: UserProfile? = null

    /**
     * Seeds the form before terms arrive. The checkbox and disclosure text stay empty until
     * showTermsAndAddress replaces this whole state.
     */
    private val mutableAddressAndTermsUiState =
        MutableStateFlow(
            AddressAndTermsUiState(
                isAutoRenew = isAutoRenew,
                checkboxContent = "",
                disclosureBody = "",
                selectedMembershipOptionInfoAsString = selectedMembershipOptionInfoAsString
            )
        )
    val addressAndTermsUiState: StateFlow<AddressAndTermsUiState>
        get() = mutableAddressAndTermsUiState.asStateFlow()

    /**
     * Holds every accepted term, digital ones included. The Success state only shows the
     * non-digital subset, but the DVM lookups below search this full list.
     */
    private val membershipTermDetailsList = ArrayList<MembershipTermDetails>()

    /**
     * Fills the userProfile field asynchronously; loadMembershipTerms also sets it before showing
     * terms. Until one completes, the field is null, so readers fall back to empty strings and false.
     */
    init {
        viewModelScope.launch {
            userProfile = localDataSource.getUserProfile()
        }

        // Starts the first load at construction, so the state moves from Loading to Success or
        // Failure without any call from the screen.
        loadMembershipTerms()
    }

    /**
     * Also used as the retry path. Clearing first stops a second load from appending the same
     * terms again.
     */
    fun loadMembershipTerms() {
        membershipTermDetailsList.clear()
        viewModelScope.launch {
            val userProfile = localDataSource.getUserProfile()
            // Stored before the terms request so that showTermsAndAddress and the DVM checks can
            // read the profile once terms arrive.
            this@MembershipTermsViewModel.userProfile = userProfile
            val user = userProfile?.user
            // Resets to Loading on every call, so a retry from Failure shows the loader again.
            mutableUiState.updateUiState(MembershipTermsUiState.Loading)
            accountRepository.getJoinOrRenewMembershipTerms(
                FetchType.NETWORK,
                purchaseType
            ).collect {
                when (it) {
                    is ApiResult.Success -> {
                        // A null domestic list adds nothing, and the screen still reaches Success
                        // with an empty term list.
                        it.data.domestic?.let { domestic ->
                            domestic.forEach { membershipTerm ->
                                // Renewals skip auto-renew terms; joins skip non-auto-renew one-year terms
                                if ((membershipTerm?.category != "AUTO_RENEW" || purchaseType != PurchaseType.RENEW)) {
                                    // Example for JOIN: a term with category null and term 12 is
                                    // dropped, while term 24 is kept. A null entry passes both
                                    // checks and is added with empty and zero defaults.
                                    if (membershipTerm?.category == "AUTO_RENEW" || membershipTerm?.term != 12 ||
                                        purchaseType != PurchaseType.JOIN
                                    ) {
                                        membershipTermDetailsList.add(
                                            MembershipTermDetails(
                                                description = membershipTerm?.description.orEmpty(),
                                                savingsPercentage = membershipTerm?.savingsPercentage.orZero(),
                                                term = membershipTerm?.term.orZero(),
                                                savings = membershipTerm?.savings.orEmpty(),
                                                baseTerm = membershipTerm?.baseTermValue.orZero(),
                                                subscriptionBaseTerm = membershipTerm?.subscriptionBaseTerm.orZero(),
                                                isAutoRenew = membershipTerm?.category == "AUTO_RENEW",
                                                value = membershipTerm?.value.orZero(),
                                                option = membershipTerm?.option.orEmpty(),
                                                disclaimer = membershipTerm?.disclaimer.orEmpty(),
                                                bundleCatCD = membershipTerm?.bundleCatCD.orEmpty(),
                                                productId = membershipTerm?.productId.orEmpty(),
                                                minTermValue = membershipTerm?.minTermValue.orZero()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // While this inner flow is being collected, the outer collect does not
                        // handle further emissions. Each renewal-terms emission rebuilds both
                        // states, with digital terms removed and the rest sorted by ascending term
                        // length.
                        automaticRenewalTermsUseCase(purchaseType).collectLatest { automaticRenewalTerms ->
                            if (user != null) {
                                showTermsAndAddress(
                                    membershipTermDetailsList.filter { term -> !term.isDigitalMembershipTerm }
                                        .sortedBy { term -> term.term },
                                    it.data.keycode.orEmpty(),
                                    it.data.bundleId.orZero(),
                                    it.data.offerId.orZero(),
                                    user,
                                    automaticRenewalTerms = automaticRenewalTerms
                                )
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        // Logs the error and exposes Failure. Its onRetry reruns the whole load.
                        splunkLogger.membershipTermsApiFailure(it.error)
                        mutableUiState.updateUiState(
                            MembershipTermsUiState.Failure(
                                errorEntity = it.error,
                                onRetry = ::retryJoinMembershipTermsAndAutomaticRenewalTerms
                            )
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Each field handler copies the current mailing address with the new value and re-runs that
     * field's validator. The error message therefore updates on every change, and the other fields
     * stay untouched.
     */
    fun onPostalCodeChanged(postalCode: String) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                mailingAddress =
                mutableAddressAndTermsUiState.value.mailingAddress.copy(
                    postalCode = postalCode,
                    postalCodeErrorMsg = ValidatePostalCode().execute(postalCode).errorMessage
                )
            )
        )
    }

    fun onStateChanged(stateName: String) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                mailingAddress =
                mutableAddressAndTermsUiState.value.mailingAddress.copy(
                    state = stateName,
                    stateErrorMsg = validateState(stateName).errorMessage
                )
            )
        )
    }

    fun onCityChanged(city: String) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                mailingAddress =
                mutableAddressAndTermsUiState.value.mailingAddress.copy(
                    city = city,
                    cityErrorMsg = validateCity(city).errorMessage
                )
            )
        )
    }

    fun onStreetAddressChanged(streetAddress: String) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                mailingAddress =
                mutableAddressAndTermsUiState.value.mailingAddress.copy(
                    streetAddress = streetAddress,
                    streetAddressErrorMsg =
                    validateStreetAddress(
                        streetAddress,
                        true
                    )
                        .errorMessage
                )
            )
        )
    }

    fun onLastNameChanged(lastName: String) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                mailingAddress =
                mutableAddressAndTermsUiState.value.mailingAddress.copy(
                    lastName = lastName,
                    lastNameErrorMsg = ValidateLastName().execute(lastName).errorMessage
                )
            )
        )
    }

    fun onFirstNameChanged(firstName: String) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                mailingAddress =
                mutableAddressAndTermsUiState.value.mailingAddress.copy(
                    firstName = firstName,
                    firstNameErrorMsg = ValidateFirstName().execute(firstName).errorMessage
                )
            )
        )
    }

    /**
     * Only the consent flag changes; the address and terms text are kept as they are.
     */
    fun onAutoRenewMembershipConsentCheckChanged(isAutoRenewMembershipConsentChecked: Boolean) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                isAutoRenewMembershipConsentChecked = isAutoRenewMembershipConsentChecked
            )
        )
    }

    /**
     * Builds both states from one load. The new Success has both purchase flags at their defaults.
     * The address state is built fresh, so values set earlier by the change handlers or the
     * delivery-type selection are not carried over.
     */
    private fun showTermsAndAddress(
        nonDigitalMembershipTerms: List<MembershipTermDetails>,
        keycode: String,
        bundleId: Int,
        offerId: Int,
        user: User,
        automaticRenewalTerms: AutomaticRenewalTerms?
    ) {
        val userMembershipDetails =
            UserMembershipDetails(
                firstName = user.firstName.orEmpty(),
                lastName = user.lastName.orEmpty(),
                email = user.email.orEmpty(),
                address = user.getCityState(),
                memberNumber = user.memberNumber.orEmpty(),
                expirationDate = user.membershipExpirationDate.orEmpty(),
                enrolledDate = user.enrollDate.orEmpty(),
                membershipStatusType = user.getMemberShipStatusType()
            )
        mutableUiState.updateUiState(
            MembershipTermsUiState.Success(
                nonDigitalMembershipTerms = nonDigitalMembershipTerms,
                keyCode = keycode,
                bundleId = bundleId,
                offerId = offerId,
                purchaseType = purchaseType,
                userMembershipDetails = userMembershipDetails
            )
        )

        // A null automaticRenewalTerms leaves the billing and e-signature terms null, while the
        // checkbox and disclosure text become empty strings.
        val billingTerms = automaticRenewalTerms?.termsBody
        val esignatureBody = automaticRenewalTerms?.esignatureBody
        val checkboxContent = automaticRenewalTerms?.checkboxContent.orEmpty()
        val disclosureBody = automaticRenewalTerms?.disclosureBody.orEmpty()
        // Reads the profile stored by loadMembershipTerms rather than the user parameter. Missing
        // fields become empty strings, so the form starts blank for them.
        val country = userProfile?.user?.country.orEmpty()

        mutableAddressAndTermsUiState.updateUiState(
            AddressAndTermsUiState(
                billingTerms = billingTerms,
                eSignatureTerms = esignatureBody,
                isAutoRenew = isAutoRenew,
                checkboxContent = checkboxContent,
                disclosureBody = disclosureBody,
                mailingAddress =
                AddressDetails(
                    firstName = userProfile?.user?.firstName.orEmpty(),
                    lastName = userProfile?.user?.lastName.orEmpty(),
                    streetAddress = userProfile?.user?.streetAddress.orEmpty(),
                    city = userProfile?.user?.city.orEmpty(),
                    state = userProfile?.user?.state.orEmpty(),
                    postalCode = userProfile?.user?.zip.orEmpty(),
                    country = country
                ),
                selectedMembershipOptionInfoAsString = selectedMembershipOptionInfoAsString,
                purchaseType = purchaseType,
                renewMembershipDetails = RenewMembershipDetails(
                    firstName = userProfile?.user?.firstName.orEmpty(),
                    lastName = userProfile?.user?.lastName.orEmpty(),
                    streetAddress = userProfile?.user?.streetAddress.orEmpty(),
                    city = userProfile?.user?.city.orEmpty(),
                    state = userProfile?.user?.state.orEmpty(),
                    zip = userProfile?.user?.zip.orEmpty()
                )
            )
        )
    }

    /**
     * Keeps every other form value and replaces only the delivery type.
     */
    fun onMembershipDeliveryTypeChange(membershipDeliveryType: MembershipDeliveryType) {
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(selectedMembershipDeliveryType = membershipDeliveryType)
        )
    }

    /**
     * Runs the purchase only through performActionWithInternetCheck and sends the mailing address
     * currently in the form. Each state the use case emits maps to the loader and error flags in
     * Success. Only a successful purchase followed by a successful profile refresh calls
     * onPurchaseSuccess.
     */
    fun startInAppPurchaseFlow(
        bundleId: Int,
        offerId: Int,
        selectedMembershipTermDetails: MembershipTermDetails,
        activity: Activity,
        onPurchaseSuccess: () -> Unit
    ) {
        performActionWithInternetCheck(
            appSessionRepository,
            iNetworkConnectivityService
        ) {
            viewModelScope.launch {
                inAppPurchaseUseCase(
                    purchaseType = purchaseType,
                    bundleId = bundleId,
                    offerId = offerId,
                    selectedMembershipTermDetails = selectedMembershipTermDetails,
                    activity = activity,
                    userAddress = mutableAddressAndTermsUiState.value.mailingAddress
                ).collectLatest { state ->
                    when (state) {
                        is InAppPurchaseUiState.Processing -> {
                            // Shows the purchase loader and clears any earlier error flag.
                            showPurchaseLoader(true, false)
                        }

                        is InAppPurchaseUiState.PurchaseSuccess -> {
                            // After the store reports success, the profile is fetched again.
                            // Loader and error handling depend on that refresh result, not on the
                            // purchase alone.
                            userProfileUseCase().collectLatest {
                                when (it) {
                                    is ApiResult.Success -> {
                                        Log.d(TAG, "User profile after purchase attempt: ${it.data}]")
                                        showPurchaseLoader(false, false)
                                        JoinOrRenewMembershipAnalytics.joinOrRenewMembershipSuccess(
                                            purchaseType,
                                            selectedMembershipTermDetails.year.toString()
                                        )
                                        onPurchaseSuccess()
                                    }

                                    is ApiResult.Failure -> {
                                        // The refresh failed: the loader stops, the error flag is
                                        // set, and onPurchaseSuccess is not called.
                                        showPurchaseLoader(false, true)
                                        JoinOrRenewMembershipAnalytics.joinOrRenewMembershipSuccess(
                                            purchaseType,
                                            selectedMembershipTermDetails.year.toString()
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }

                        else -> {
                            // Any other purchase state counts as a failure. It is shown as an
                            // error and logged with a type and a message built by the two helpers
                            // below.
                            showPurchaseLoader(false, true)
                            val isServiceError = state is InAppPurchaseUiState.ServiceError
                            val message = getErrorMessage(state)
                            JoinOrRenewMembershipAnalytics.joinOrRenewMembershipFailure(purchaseType)
                            val errorType = getErrorType(state, isServiceError)
                            splunkLogger.inAppPurchaseFailure(purchaseType,errorType, message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: a ServiceError holding a ServerErrorException with code 500 yields "500". Any other
     * exception yields its message, or an empty string when the message is null. Billing and
     * purchase errors are turned into readable text from their codes.
     */
    private fun getErrorMessage(state: InAppPurchaseUiState): String {
        return when (state) {
            is InAppPurchaseUiState.ServiceError -> {
                when (val error = state.e) {
                    is ServerErrorException -> {
                        error.code.toString()
                    }

                    else -> {
                        error.message.orEmpty()
                    }
                }
            }

            is InAppPurchaseUiState.BillingClientError -> {
                toReadableBillingResponseCode(state.errorCode)
            }

            is InAppPurchaseUiState.PurchaseError -> {
                toReadablePurchaseState(state.errorCode)
            }

            else -> "Unknown error occurred!"
        }
    }

    /**
     * The isServiceError flag is checked first, so it decides the type even when state is one of
     * the other error classes.
     */
    private fun getErrorType(
        state: InAppPurchaseUiState,
        isServiceError: Boolean
    ) =
        when {
            isServiceError -> {
                "ServiceError"
            }

            state is InAppPurchaseUiState.BillingClientError -> {
                "BillingClientError"
            }

            state is InAppPurchaseUiState.PurchaseError -> {
                "PurchaseError"
            }

            else -> "Unknown Error"
        }

    /**
     * Changes state only while it is Success. Calls made during Loading or Failure are dropped,
     * and the flags are lost when the next Success is built.
     */
    private fun showPurchaseLoader(showLoader: Boolean, isError: Boolean = false) {
        Logger.d(TAG, "showPurchaseLoader: showLoader: $showLoader and isError $isError")
        val currentUiState = uiState.value
        if (currentUiState is MembershipTermsUiState.Success) {
            mutableUiState.updateUiState(
                currentUiState.copy(
                    isPurchaseInProgress = showLoader,
                    isPurchaseError = isError,
                )
            )
        }
    }

    /**
     * Clears both the loader and the error flag so the screen can leave its error display.
     */
    fun resetError() {
        showPurchaseLoader(
            false,
            isError = false
        )
    }

    /**
     * Example: if the user checked go digital, or already has a digital-only membership, the first
     * term in the full list for which isDvmAvailableForSelectedMembershipTerm returns true for the
     * chosen productId is returned. If no term matches, the chosen term itself is returned.
     */
    fun getSelectedMembershipTermDetails(
        isGoDigitalChecked: Boolean,
        selectedMembershipTerm: MembershipTermDetails
    ): MembershipTermDetails {
        // Before the profile loads this is false, so only the checkbox can switch to a DVM term.
        val hasDigitalValueMembership = userProfile?.user?.hasDigitalOnlyMembership().orFalse()
        return if (isGoDigitalChecked || hasDigitalValueMembership) {
            membershipTermDetailsList.firstOrNull {
                it.isDvmAvailableForSelectedMembershipTerm(selectedMembershipTerm.productId)
            } ?: selectedMembershipTerm
        } else {
            selectedMembershipTerm
        }
    }

    /**
     * Shows the digital section only when the user does not already hold a digital-only membership
     * and some loaded term matches the selected productId.
     */
    fun onSelectMembershipTerm(membershipTermDetails: MembershipTermDetails) {
        val hasDigitalValueMembership = userProfile?.user?.hasDigitalOnlyMembership().orFalse()
        val dvmAvailable =
            membershipTermDetailsList.any {
                it.isDvmAvailableForSelectedMembershipTerm(membershipTermDetails.productId)
            }
        val shouldShowDigitalValueMembershipSection =
            !hasDigitalValueMembership && dvmAvailable
        mutableAddressAndTermsUiState.updateUiState(
            mutableAddressAndTermsUiState.value.copy(
                shouldShowDigitalValueMembershipSection = shouldShowDigitalValueMembershipSection
            )
        )
    }

    /**
     * Runs only if this ViewModel is registered as an observer of a lifecycle. Each resume sets
     * the SDK session id and page context for join, or for renew for any other purchase type.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (purchaseType == PurchaseType.JOIN) {
            meltaTecSdkManager.updateCsid(meltaTecSdkManager.getCsid(MeltaTecActivityType.JOIN.activityType))
            meltaTecSdkManager.changeContext(MeltaTecPageContext.JOIN.pageName)
        } else {
            meltaTecSdkManager.updateCsid(meltaTecSdkManager.getCsid(MeltaTecActivityType.RENEW.activityType))
            meltaTecSdkManager.changeContext(MeltaTecPageContext.RENEW.pageName)
        }
    }

    /**
     * Passed as onRetry in Failure; it simply repeats the full load.
     */
    fun retryJoinMembershipTermsAndAutomaticRenewalTerms() {
        loadMembershipTerms()
    }

    /**
     * Lets the purchase use case release its resources when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        inAppPurchaseUseCase.onClear()
    }
}
