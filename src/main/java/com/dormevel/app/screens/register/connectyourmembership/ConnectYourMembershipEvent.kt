/*
 * Lists the outcomes the connect-membership flow can report: a selection carrying one
 * UserPririVex, a failure, or a success.
 */
package com.dormevel.app.screens.register.connectyourmembership

import androidx.compose.runtime.internal.StabilityInferred
import com.dormevel.app.data.membership.dto.UserPririVex

@StabilityInferred(parameters = 1)
sealed class ConnectYourMembershipEvent {
    /**
     * Select is the only case that holds data, so it is a data class while Failure and Success are
     * data objects.
     */
    @StabilityInferred(parameters = 0)
    data class Select(
        val userPririVex: UserPririVex
    ) : ConnectYourMembershipEvent()

    @StabilityInferred(parameters = 1)
    data object Failure : ConnectYourMembershipEvent()

    @StabilityInferred(parameters = 1)
    data object Success : ConnectYourMembershipEvent()
}
