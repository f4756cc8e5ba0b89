/*
 * Loads the stored user profile once when the view model is created and publishes its membership
 * card and COI status through a read-only state flow. Later, when the screen asks to continue, it
 * checks a stored onboarding flag and emits either the home route or the onboarding welcome route
 * as an app session event. The two flows are independent: navigation does not wait for or read the
 * loaded profile.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.join.confirmation.CoiStatus
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ConnectYourMembershipSuccessViewModel @Inject constructor(
    private val localDataSource: ILocalDataSource,
    private val sharedPreferenceRepository: ISharedPreferencesRepository,
    private val appSessionRepository: IAppSessionRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(
        ConnectYourMembershipSuccessUiState()
    )
    /**
     * Screens observe this read-only view, while only this class writes through mutableUiState.
     */
    val uiState: StateFlow<ConnectYourMembershipSuccessUiState> = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A missing profile or user gives null here, which leaves the card null and the COI
            // status set to CoiStatus.NONE below.
            val userProfile = localDataSource.getUserProfile()?.user
            // Copying the current state keeps any other fields unchanged.
            mutableUiState.update {
                it.copy(
                    membershipCardUi = userProfile?.toMembershipCardUi(),
                    coiStatus = userProfile?.getCoiStatusType() ?: CoiStatus.NONE
                )
            }
        }
    }

    /**
     * The route is sent as an event through appSessionRepository rather than returned, so the
     * caller gets nothing back.
     */
    fun navigateToOnboardingOrHome() {
        viewModelScope.launch {
            if (sharedPreferenceRepository.isOnBoardingCompleted()) {
                appSessionRepository.sendAppSessionEvent(
                    event = AppSessionEvent.NextDestination(
                        route = HomeDestination.createNavigationRoute()
                    )
                )
            } else {
                appSessionRepository.sendAppSessionEvent(
                    event = AppSessionEvent.NextDestination(
                        route = OnBoardingWelcomeDestination.createNavigationRoute()
                    )
                )
            }
        }
    }
}
