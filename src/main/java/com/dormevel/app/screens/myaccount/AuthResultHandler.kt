/*
 * Turns the outcome of an authentication call into view-model updates. A Success whose status is
 * "SUCCESS" clears the inputs and error, then passes the session token and this handler's
 * credentials to authenticateSession. A Failure hands only the username to onFailure.
 */
package com.dormevel.app.screens.myaccount

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.protection.dto.AuthResponse
import kotlinx.coroutines.flow.update

class AuthResultHandler(
    private val model: MyAccountViewModel,
    private val username: String,
    private val password: String,
    private val onFailure: (String) -> Unit

) {

    fun handle(result: ApiResult<AuthResponse>) {

        when (result) {

            is ApiResult.Success -> {

                // A Success with any other status is dropped silently, with no state change and no
                // callback.
                if (result.data.status == "SUCCESS") {

                    // Clear the re-authentication inputs and error state
                    model.mutableUiState.update {
                        it.copy(
                            passwordInput = "",
                            showPasswordError = false,
                            passwordError = "",
                            usernameInput = ""
                        )
                    }

                    model.authenticateSession(
                        result.data.sessionToken,
                        username,
                        password
                    )
                }
            }

            is ApiResult.Failure -> onFailure(username)

            else -> Unit
        }
    }
}
