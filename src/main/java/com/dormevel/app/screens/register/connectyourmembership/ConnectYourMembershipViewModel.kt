/*
 * Drives the membership-connect screen, keeping UI state in a StateFlow and one-off results in a
 * SharedFlow. connectYourMembership builds a request from the locally stored profile plus the
 * entered member number and zip, sends it through membershipRepository, and maps each reply's
 * connect status to an event or to a state change that reveals the zip field. Failures go to
 * appSessionRepository as dialogs; a generic error carries a retry that reruns the whole call.
 * Because TRY_AGAIN sets showZipCode, isContinueButtonEnabled then also requires a zip code.
 */
package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.membership.dto.UserConnectRequestDto
import com.dormevel.app.data.membership.remote.IMembershipRepository
import com.dormevel.app.screens.login.UserProfileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectYourMembershipViewModel @Inject constructor(
    @Suppress("UnusedPrivateMember") savedStateHandle: SavedStateHandle,
    private val membershipRepository: IMembershipRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val userProfileUseCase: UserProfileUseCase,
    private val iNetworkConnectivityService: INetworkConnectivityService,
    private val localDataSource: ILocalDataSource
) : ViewModel() {
    private val uiStateFlow = MutableStateFlow(ConnectYourMembershipUiState())
    val uiState: StateFlow<ConnectYourMembershipUiState> = uiStateFlow.asStateFlow()

    private val eventMutableFlow = MutableSharedFlow<ConnectYourMembershipEvent>()
    val eventFlow: SharedFlow<ConnectYourMembershipEvent> = eventMutableFlow.asSharedFlow()

    /**
     * Lives as long as the ViewModel and is bumped on every reply, success or failure, so the
     * first request sends 0 and a retry after one reply sends 1.
     */
    private val attemptCount: MutableIntState = mutableIntStateOf(0)

    private fun showLoadingState(show: Boolean) {
        uiStateFlow.update { it.copy(isLoading = show) }
    }

    /**
     * With the default empty zip, launchConnect uses the profile's zip instead.
     */
    fun connectYourMembership(memberNumber: String, zip: String = "") {
        performActionWithInternetCheck(
            appSessionRepository,
            iNetworkConnectivityService
        ) { launchConnect(zip, memberNumber) }
    }

    private fun launchConnect(zip: String, memberNumber: String) {
        viewModelScope.launch {
            val profile = localDataSource.getUserProfile()
            val user = profile?.user

            // Fall back to the profile's zip code when none was entered
            val zipCode = zip.ifEmpty { user?.zip }

            val connectYourMembershipRequestDto = UserConnectRequestDto(
                dob = user?.dateOfBirth?.let { DateUtils.formatDateTime(it, "yyyy-MM-dd", "MM/dd/yyyy") },
                emailAddress = user?.email,
                firstName = user?.firstName,
                lastName = user?.lastName,
                attemptCount = attemptCount.intValue,
                zip = zipCode
            )
            // Loading is shown before the call and cleared only at the end of each collected
            // reply.
            showLoadingState(true)
            val request =
                membershipRepository.pririVex(memberNumber, connectYourMembershipRequestDto)
            request.collect {
                attemptCount.intValue++
                if (it is ApiResult.Success) {
                    val connectYourMemberShipDto = it.data
                    when (it.data.connectStatus) {
                        ConnectYourMembershipStatus.SUCCESS.value -> {
                            // collectLatest suspends until the profile flow completes, emitting
                            // Success once per profile emission, so loading stays on until then.
                            userProfileUseCase().collectLatest {
                                eventMutableFlow.emit(ConnectYourMembershipEvent.Success)
                            }
                        }

                        ConnectYourMembershipStatus.SELECT.value -> {
                            eventMutableFlow.emit(ConnectYourMembershipEvent.Select(connectYourMemberShipDto))
                        }

                        ConnectYourMembershipStatus.TRY_AGAIN.value -> {
                            uiStateFlow.update {
                                it.copy(
                                    showZipCode = true,
                                    connectYourMembershipErrorStatement = connectYourMemberShipDto.errorMessage ?: ""
                                )
                            }
                        }

                        else -> {
                            eventMutableFlow.emit(ConnectYourMembershipEvent.Failure)
                        }
                    }
                }
                if (it is ApiResult.Failure) {
                    // Only GenericError and Network raise a dialog; any other error kind only
                    // clears loading.
                    when (it.error) {
                        is ErrorEntity.GenericError -> {
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.SomethingWentWrong(
                                    retry = { retryConnect(memberNumber, zipCode) }
                                ))
                        }

                        is ErrorEntity.Network -> {
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.NetworkDialog
                            )
                        }
                    }
                }
                showLoadingState(false)
            }
        }
    }

    private fun retryConnect(memberNumber: String, zip: String?) {
        connectYourMembership(memberNumber, zip ?: "")
    }

    fun isContinueButtonEnabled(memberNumber: String, zip: String): Boolean {
        // For example, "1234567890" enables Continue while showZipCode is false; after TRY_AGAIN a
        // 5-character zip such as "12345" is also needed.
        return if (uiState.value.showZipCode) {
            memberNumber.isNotEmpty() && memberNumber.length == MEMBER_NUMBER_LENGTH &&
                zip.isNotEmpty() && zip.length == ZIP_CODE_LENGTH
        } else {
            memberNumber.isNotEmpty() && memberNumber.length == MEMBER_NUMBER_LENGTH
        }
    }

    /**
     * These setters only mirror typed text into uiState; validation happens in
     * isContinueButtonEnabled using the values its caller passes.
     */
    fun onMemberNumberChanged(memberNumber: String) {
        uiStateFlow.update {
            it.copy(memberNumber = memberNumber)
        }
    }

    fun onZipCodeChanged(zipCode: String) {
        uiStateFlow.update {
            it.copy(zipCode = zipCode)
        }
    }
}
