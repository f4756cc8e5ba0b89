/*
 * Copies a successfully fetched profile into the account UI state, deriving the membership status
 * and the renewal flag through the view model; any other result changes nothing.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.data.account.model.UserProfile
import kotlinx.coroutines.flow.update

class UserProfileUpdater(
    private val model: MyAccountViewModel
) {

    fun update(result: ApiResult<UserProfile>) {

        if (result is ApiResult.Success) {

            // A Success that carries no user is also ignored; a missing name or status becomes an
            // empty string below.
            val user = result.data.user ?: return

            model.mutableUiState.update {
                it.copy(
                    firstName = user.firstName.orEmpty(),
                    membershipStatusType =
                        model.parseMembershipStatus(user.membershipStatus.orEmpty()),
                    membershipCardUi = user.toMembershipCardUi(),
                    isRenewalDue = model.isRenewalDue(user)
                )
            }
        }
    }
}
