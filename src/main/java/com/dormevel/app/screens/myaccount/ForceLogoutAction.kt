/*
 * Hands a forced logout straight to the view model's forceLogout when invoked.
 */
package com.dormevel.app.screens.myaccount

internal class ForceLogoutAction(
    private val viewModel: MyAccountViewModel,
) {
    suspend operator fun invoke() {
        viewModel.forceLogout()
    }
}
