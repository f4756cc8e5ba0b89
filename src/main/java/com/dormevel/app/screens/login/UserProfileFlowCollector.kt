/*
 * Handles one user profile emission. A partial login only emits false and stops. A full login sets
 * the analytics login status, the AppsFlyer customer ID and login event, and the repository
 * identity. It then emits true for each result of the parallel post-login tasks.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collectLatest
import unnamed.AdobeAnalyticsManager

private class UserProfileFlowCollector(
    private val useCase: PostLoginUseCase,
    private val scope: ProducerScope<Boolean>
) {
    suspend operator fun invoke(isFullLogin: Boolean) {
        if (!isFullLogin) {
            useCase.emitFalse(scope)
            return
        }

        val userProfile = useCase.localDataSource.getUserProfile()

        AdobeAnalyticsManager.setLoginStatus(LoginStatus.FULL_LOGIN.text)
        useCase.appsFlyerEventManager.setCustomerId(
            useCase.localDataSource.federatedId
        )
        useCase.appsFlyerEventManager.logEvent(AppsFlyerEventName.LOGIN_SUCCESS)

        // A missing profile, user or ID becomes an empty string, so setIdentity is still called.
        useCase.welredorRepository.setIdentity(
            personId = userProfile?.user?.personId ?: "",
            legacyId = userProfile?.user?.legacyId ?: "",
            federatedId = userProfile?.user?.uid ?: "",
        )

        // Each emission of the parallel tasks emits true. collectLatest drops an emit still in
        // progress when the next result arrives.
        useCase.parallelPostLoginTasks().collectLatest(
            EmitTrueCall(useCase, scope)::invoke
        )
    }
}
