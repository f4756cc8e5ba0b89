/*
 * Wires the membership terms screen to navigation through an invokable class that holds the
 * navigator and an onBack callback. The screen's events map to three moves. Back pops one entry.
 * The auto-renewal link opens the renewal terms destination with the enrolment flag. Choosing a
 * term serialises it with Gson and opens the join-or-renew confirmation route with the purchase
 * type. The companion's public functions let code outside the composable do the same back and
 * confirmation steps with any navigator.
 */
package com.dormevel.app.graphs

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.navigation.AarpNavigator
import com.dormevel.app.screens.join.MembershipTermDetails
import com.dormevel.app.screens.join.MembershipTermsScreen
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsDestination
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType

class MembershipTermsComposable(private val navigator: AarpNavigator,
                                private val onBack: () -> Unit) {

  /**
   * Neither the animation scope nor the back stack entry is read, and the screen receives only
   * callbacks.
   */
  @Composable
  operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    // A reload request from the screen runs the onBack callback given to the constructor, not a
    // navigator action.
    MembershipTermsScreen(
        onBackClick = { onBackClicked(navigator) },
        navigateToAutomaticRenewalTermsScreen = { enrolledInMembershipAutoRenewal ->
          navigateToAutomaticRenewal(navigator, enrolledInMembershipAutoRenewal)
        },
        navigateToConfirmationScreen = { selectedMembershipTermDetails, purchaseType ->
          navigateToMembershipConfirmation(
              navigator, selectedMembershipTermDetails, purchaseType)
        },
        onReloadData = onBack)
  }

  private fun navigateToAutomaticRenewal(
    navigator: AarpNavigator,
    enrolledInMembershipAutoRenewal: Boolean
  ) {
    navigator.navigate(
        AutomaticRenewalTermsDestination.createNavigation(enrolledInMembershipAutoRenewal))
  }

  companion object {
    fun onBackPressed(navigator: AarpNavigator) {
      navigator.popBackStack()
    }

    /**
     * Reaches the same confirmation route as the screen's own callback by delegating to
     * navigateToMembershipConfirmation.
     */
    fun onTermSelected(
      navigator: AarpNavigator,
      selectedMembershipTermDetails: MembershipTermDetails,
      purchaseType: PurchaseType
    ) {
      navigateToMembershipConfirmation(navigator, selectedMembershipTermDetails, purchaseType)
    }

    private fun onBackClicked(navigator: AarpNavigator) {
      onBackPressed(navigator)
    }

    fun navigateToMembershipConfirmation(
      navigator: AarpNavigator,
      selectedMembershipTermDetails: MembershipTermDetails,
      purchaseType: PurchaseType,
    ) {
      // The selected term is passed to the confirmation screen as JSON in the route
      val details: String = GsonUtils.gsonInstance.toJson(selectedMembershipTermDetails)
      // Gson writes the object's fields into the string, and the string goes unchanged into the
      // route builder along with the purchase type.
      navigator.navigate(
          JoinOrRenewMembershipConfirmationDestination.createNavigationRoute(
              details,
              purchaseType,
          ))

    }
  }
}
