/*
 * Gives the onboarding phone-number input step fixed graph and route names for navigation.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber

import com.dormevel.app.common.navigation.IAarpNavigationDestination

object OnBoardingPhoneVerificationInputNumberDestination : IAarpNavigationDestination {

    /**
     * Each getter returns the same constant string, so the graph and route names never change.
     */
    override val graph: String
        get() = "onboarding_phone_verification_input_number_graph"

    override val route: String
        get() = "onboarding_phone_verification_input_number_route"
}
