/*
 * Connects the global search screen to app navigation. The class is built with a navigator and
 * snackbar callbacks, renders GlobalSearchScreen, and maps each of the screen's navigation events
 * to a route change. Each event lambda forwards to a companion helper that builds a destination
 * route and pushes it, or pops the back stack. Benefit offers are serialized to JSON before being
 * put in the route; other destinations receive plain strings or a purchase type.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsDestination
import com.dormevel.app.screens.eventdetails.EventDetailsDestination
import com.dormevel.app.screens.globalsearch.GlobalSearchScreen
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsDestination
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipDestination

/**
 * The navigator and both snackbar callbacks are fixed at construction and shared by every
 * composition of invoke.
 */
class GlobalSearchComposable(val navigator: AarpNavigator, val showSnackBar: (SnackBarData) -> Unit, val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // showSnackBar and onDismiss are passed through unchanged, while every navigation lambda
        // captures this instance's navigator and hands it to a companion helper.
        GlobalSearchScreen(
            onBackClick = { dismissScreen(navigator) },
            onShowSnackBar = showSnackBar,
            onDismissSnackBar = onDismiss,
            navigateToMembershipTermsScreen = { navigateToMembershipTerms(navigator, it) },
            navigateToConnectYourMembershipScreen = { navigateToPririVex(navigator) },
            navigateToBenefitOfferDetailScreen = {
                navigateToBenefitsDetails(navigator, it)
            },
            navigateToEventDetailsScreen = { id, eventCode ->
                navigateToEventDetails(navigator, id, eventCode)
            },
            navigateToPublicationSearchDetails = { selectedPublicationPage, publicationsSection ->
                navigateToPublicationSearch(navigator, selectedPublicationPage, publicationsSection)
            }
        )
    }

    companion object {
        /**
         * Behaves the same as navigateBack below; the difference is that this one is private,
         * while navigateBack is public and JvmStatic.
         */
        private fun dismissScreen(navigator: AarpNavigator) {
            navigator.popBackStack()
        }
        private fun navigateToPublicationSearch(
            navigator: AarpNavigator,
            selectedPublicationPage: String,
            publicationsSection: String
        ) {
            navigator.navigate(
                PublicationSearchDetailsDestination.createNavigationRoute(
                    selectedPublicationPage,
                    publicationsSection
                )
            )
        }

        @JvmStatic
        fun navigateBack(navigator: AarpNavigator) {
            navigator.popBackStack()
        }

        private fun navigateToMembershipTerms(navigator: AarpNavigator, purchaseType: PurchaseType) {
            navigator.navigate(MembershipTermsDestination.createNavigation(purchaseType))
        }

        private fun navigateToPririVex(navigator: AarpNavigator) {
            // Uses navigateInnerRoute with the destination's static route and passes no arguments,
            // unlike the other helpers, which call navigate.
            navigator.navigateInnerRoute(ConnectYourMembershipDestination.route)
        }

        @JvmStatic
        fun navigateToBenefitsDetails(navigator: AarpNavigator, offer: Offer) {
            val benefitResult = BenefitsOfferWithLocationResult(offer)
            // offerId holds the full JSON text of the wrapped offer, not an identifier, and that
            // string becomes the route's benefitsOfferAsString argument.
            val offerId = GsonUtils.gsonInstance.toJson(benefitResult)
            navigator.navigate(
                BenefitsDetailsDestination.createNavigationRoute(
                    benefitsOfferAsString = offerId
                )
            )
        }

        @JvmStatic
        fun openBenefitsOffer(navigator: AarpNavigator, offer: Offer) {
            // Delegates directly, so opening an offer and navigating to its details produce the
            // same route.
            navigateToBenefitsDetails(navigator, offer)
        }

        private fun navigateToEventDetails(navigator: AarpNavigator, id: String, eventCode: String) {
            // id and eventCode are passed positionally in that order, so swapping them would
            // change the route built.
            navigator.navigate(EventDetailsDestination.createNavigationRoute(id, eventCode))
        }
    }
}
