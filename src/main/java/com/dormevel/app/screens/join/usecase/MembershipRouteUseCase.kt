/*
 * Turns a URL into a navigation event that it posts through the app session repository, keeping
 * the back stack. The checks run in a fixed order (join, renew, then connect your membership), and
 * only the first match is acted on. A URL that matches none of them sends no event.
 */
package com.dormevel.app.screens.join.usecase

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.extensions.isConnectYourMembership
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination

class MembershipRouteUseCase(
    private val appSessionRepository: IAppSessionRepository,
) {
    suspend operator fun invoke(url: String) {
        when {
            // The match is on a substring, so a URL containing both "/mem/join" and "/mem/renew"
            // goes to the JOIN terms screen because this branch is checked first.
            url.contains("/mem/join") -> {
                appSessionRepository.sendAppSessionEvent(
                    event = AppSessionEvent.NextDestination(
                        route = MembershipTermsDestination.createNavigation(PurchaseType.JOIN),
                        clearBackStack = false,
                    )
                )
            }

            url.contains("/mem/renew") -> {
                appSessionRepository.sendAppSessionEvent(
                    event = AppSessionEvent.NextDestination(
                        route = MembershipTermsDestination.createNavigation(PurchaseType.RENEW),
                        clearBackStack = false,
                    )
                )
            }

            // This is reached only when neither membership path appears in the URL.
            url.isConnectYourMembership() -> {
                appSessionRepository.sendAppSessionEvent(
                    event = AppSessionEvent.NextDestination(
                        route = ConnectYourMembershipDestination.route,
                        clearBackStack = false
                    )
                )
            }
        }
    }
}
