/*
 * Reads a JSON string passed through saved state, parses it once into a UserPririVex, and exposes
 * that object's person records through uiState. userTransfer combines the parsed object with the
 * locally stored user profile into a transfer request and sends it through the membership
 * repository. The result comes back as a one-shot ConnectYourMideToEvent on eventFlow. The loading
 * flag is raised after the profile read and cleared before each event is emitted.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.membership.dto.UserPririVex
import com.dormevel.app.data.membership.dto.UserTransferRequestDto
import com.dormevel.app.data.membership.remote.IMembershipRepository
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.screens.login.UserProfileUseCase
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipStatus
import com.google.gson.JsonSyntaxException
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
class ConnectYourMideToViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localDataSource: ILocalDataSource,
    private val membershipRepository: IMembershipRepository,
    private val userProfileUseCase: UserProfileUseCase,
    private val splunkLogger: SplunkLogger
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, so the parse below is always given a non-null
     * input.
     */
    private val membershipInfoJson =
        savedStateHandle.getSavedStateParam<String>(
            "user_connect_membership__info_as_string"
        ) ?: ""

    /**
     * Parsed once at construction. A JSON or number format failure yields null, and every later
     * read uses safe calls, so a null here leaves personRecords null and puts null fields into the
     * transfer request.
     */
    private val pririVex: UserPririVex? = try {
        GsonUtils.gsonInstance.fromJson(
            membershipInfoJson,
            UserPririVex::class.java
        )
    } catch (e: JsonSyntaxException) {
        null
    } catch (e: NumberFormatException) {
        null
    }

    private val uiStateFlow = MutableStateFlow(ConnectYourMideToUiState())
    val uiState: StateFlow<ConnectYourMideToUiState> = uiStateFlow.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the screen
     * must be collecting before userTransfer finishes.
     */
    private val mutableEventFlow = MutableSharedFlow<ConnectYourMideToEvent>()
    val eventFlow: SharedFlow<ConnectYourMideToEvent> = mutableEventFlow.asSharedFlow()

    /**
     * Runs at construction so uiState already holds the records when first collected.
     */
    init {
        updatePersonRecords()
    }

    private fun showLoadingState(visible: Boolean) {
        uiStateFlow.update { state ->
            state.copy(isLoading = visible)
        }
    }

    // Keeps the current loading flag and only replaces the person records
    fun updatePersonRecords() {
        uiStateFlow.update {
            it.copy(
                personRecords = pririVex?.personRecords
            )
        }
    }

    fun userTransfer(memberPersonId: String) {
        viewModelScope.launch {
            val userProfile = localDataSource.getUserProfile()
            // The arguments are positional, so their order must match the parameter order of
            // UserTransferRequestDto.
            val userTransferRequest = UserTransferRequestDto(
                pririVex?.accountNumber,
                pririVex?.isSecondaryDOBNull,
                userProfile?.user?.dateOfBirth,
                pririVex?.primaryPersonId,
                userProfile?.user?.email,
                pririVex?.secondaryPersonId,
                pririVex?.isPrimaryDOBNull,
                memberPersonId
            )

            showLoadingState(true)
            membershipRepository.userTransfer(userTransferRequest)
                .collect { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // Any connectStatus other than the SUCCESS value, even within an
                            // ApiResult.Success, is reported as Failure.
                            if (result.data.connectStatus == ConnectYourMembershipStatus.SUCCESS.value) {
                                // Success is sent only after the profile flow emits. Each emission
                                // clears loading and sends Success again, and if the flow emits
                                // nothing, loading stays on and no event is sent.
                                userProfileUseCase.invoke().collectLatest {
                                    showLoadingState(false)
                                    mutableEventFlow.emit(ConnectYourMideToEvent.Success)
                                }
                            } else {
                                showLoadingState(false)
                                mutableEventFlow.emit(ConnectYourMideToEvent.Failure)
                            }
                        }

                        is ApiResult.Failure -> {
                            showLoadingState(false)
                            // Only this path logs the error. A non-success status above is not
                            // logged.
                            splunkLogger.pririVexApiFailure(result.error)
                            mutableEventFlow.emit(ConnectYourMideToEvent.Failure)
                        }
                    }
                }
        }
    }

}
