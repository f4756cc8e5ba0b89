/*
 * Drives a login attempt as a stream of LoginOutput events: it checks the network, optionally runs
 * a MeltaTec fraud check, then signs in via `oktaRepository` and follows the result through a
 * password-breach check, a session-token exchange and an optional post-login step. Each stage
 * collects the previous stage's Flow and calls the next helper from inside that collector, so
 * every event is sent through the single FlowEventSender created in invoke. Failures branch to
 * specific outputs, and some failures fall back to the passwordless check or simply let the login
 * continue.
 */
package com.dormevel.app.screens.login

import com.dormevel.app.common.core.meltatec.MeltaTecActivityType
import com.dormevel.app.common.core.meltatec.MeltaTecInput
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.getGenericError
import com.dormevel.app.common.core.network.isGenericError
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.meltatec.dto.MeltaTecSecureRequestDto
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginOutput
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.protection.getDynamicTextFromIframe
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import login.FlowEventSender

/**
 * Gets its collaborators by injection; `dispatcher` decides where the whole login chain runs,
 * because invoke applies it with flowOn.
 */
class LoginUseCase @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val postLoginUseCase: PostLoginUseCase,
    private val networkConnectivityService: INetworkConnectivityService,
    private val accountRepository: IServicesShareRepository,
    val oktaRepository: IOktaRepository,
    val biometricRepository: BiometricRepository,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val meltaTecRepository: IMeltaTecRepository,
    val meltatecUseCase: MeltaTecUseCase,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val passwordLessLoginUseCase: PasswordLessLoginUseCase,
) {
    /**
     * channelFlow lets the nested helpers, which are not flow builders, send events through a
     * sender that wraps this producer scope.
     */
    operator fun invoke(input: LoginInput): Flow<LoginOutput> = channelFlow {
        val sender = FlowEventSender(this)

        // With no network, only NetworkError is sent and no remote call is made.
        if (!networkConnectivityService.isNetworkAvailable()) {
            sender.sendFlowEvent(LoginOutput.NetworkError)
        } else {
            if (input.makeMeltaTecSecurityCall) {
                // The value emitted by meltatecUseCase is not read; each emission just starts the
                // secure call. Because collectLatest is used, a new emission cancels a secure call
                // that is still running.
                meltatecUseCase(
                    MeltaTecInput(
                        email = input.email,
                        meltaTecActivityType = MeltaTecActivityType.LOGIN,
                    ),
                ).collectLatest {
                    makeMeltaTecSecureCall(
                        email = input.email,
                        onSuccess = { performOktaLogin(sender, input) },
                        onFailure = { sender.sendFlowEvent(LoginOutput.MeltaTecSecurityFailure) },
                    )
                }
            } else {
                performOktaLogin(sender, input)
            }
        }
    }.flowOn(dispatcher)

    /**
     * Calls the MeltaTec secure endpoint and maps its answer to one of the two callbacks; the
     * callbacks carry the rest of the login, so this suspends until that finishes.
     */
    suspend fun makeMeltaTecSecureCall(
        email: String,
        onSuccess: suspend () -> Unit,
        onFailure: suspend () -> Unit,
    ) {
        val secureMeltaTecRequestDto = MeltaTecSecureRequestDto(
            processId = meltaTecSdkManager.getCsid(MeltaTecActivityType.LOGIN.activityType),
            userAgent = UserAgent.userAgent,
            email = email,
        )

        meltaTecRepository.secureMeltaTecAction(secureMeltaTecRequestDto).collectLatest { apiResult ->
            if (apiResult is ApiResult.Success) {
                // Only an explicit "no fraud" answer counts as success
                if (apiResult.data.fraud == false) {
                    onSuccess()
                } else {
                    onFailure()
                }
            }

            // A failed security request does not block the login
            if (apiResult is ApiResult.Failure) {
                onSuccess()
            }
        }
    }

    /**
     * Status "SUCCESS" moves on to the breach check or the session exchange, "LOCKED_OUT" becomes
     * OktaLocked, and any other status, such as "MFA_REQUIRED", becomes a LoginFailure naming that
     * status.
     */
    private suspend fun performOktaLogin(sender: FlowEventSender, input: LoginInput) {
        oktaRepository.loginWithOkta(
            username = input.email,
            password = input.password,
        ).collectLatest { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    when (apiResult.data.status) {
                        "SUCCESS" -> {
                            if (input.makePasswordBreachCall) {
                                handlePasswordBreachCheck(
                                    sender = sender,
                                    makeUserProfileApiCall = input.makeUserProfileApiCall,
                                    sessionToken = apiResult.data.sessionToken,
                                    email = input.email,
                                    password = input.password,
                                )
                            } else {
                                handleSessionLogin(
                                    sender = sender,
                                    makeUserProfileApiCall = input.makeUserProfileApiCall,
                                    sessionToken = apiResult.data.sessionToken,
                                    email = input.email,
                                    password = input.password,
                                )
                            }
                        }

                        "LOCKED_OUT" -> {
                            sender.sendFlowEvent(LoginOutput.OktaLocked)
                        }

                        else -> {
                            sender.sendFlowEvent(
                                LoginOutput.LoginFailure(
                                    ErrorEntity.GenericError(Throwable("Unsupported login status: ${apiResult.data.status}")),
                                ),
                            )
                        }
                    }
                }

                is ApiResult.Failure -> {
                    handleLoginError(sender, input, apiResult.error)
                }
            }
        }
    }

    /**
     * The branch order matters: non-generic errors are reported as they are, and a 403 bot block
     * is checked before 401. A 403 whose body lacks "ROBOTS" falls through to the plain failure in
     * else.
     */
    private suspend fun handleLoginError(
        sender: FlowEventSender,
        input: LoginInput,
        error: ErrorEntity,
    ) {
        when {
            !error.isGenericError() -> {
                sender.sendFlowEvent(LoginOutput.LoginFailure(error))
            }

            isImpervaBlocked(error.getGenericError()) -> {
                // A null body is passed as an empty string, and a null result from the extraction
                // becomes empty text, so ImpervaFailure always gets a non-null string.
                val message = getDynamicTextFromIframe(
                    error.getGenericError()?.body ?: "",
                )
                sender.sendFlowEvent(
                    LoginOutput.ImpervaFailure(
                        text = message ?: "",
                    ),
                )
            }

            // The first branch has already taken every non-generic error, so only a generic 401
            // reaches this passwordless fallback.
            error.isGenericError() && isUnauthorized(error.getGenericError()) -> {
                handlePasswordLessLogin(
                    sender = sender,
                    email = input.email,
                    errorEntity = error,
                )
            }

            else -> {
                sender.sendFlowEvent(LoginOutput.LoginFailure(error))
            }
        }
    }

    private fun isImpervaBlocked(error: ErrorEntity.GenericError?): Boolean {
        // The status is compared before body is read, so a null error gives false without
        // dereferencing. The match on "ROBOTS" is case-sensitive.
        return error?.statusCode == 403 && error.body?.contains("ROBOTS") == true
    }

    private fun isUnauthorized(error: ErrorEntity.GenericError?): Boolean {
        return error?.statusCode == 401
    }

    /**
     * Only UserInPasswordLessGroup produces PasswordLessLogin; any other output reports the
     * original errorEntity, so the user sees the error that triggered this check.
     */
    private suspend fun handlePasswordLessLogin(
        sender: FlowEventSender,
        email: String,
        errorEntity: ErrorEntity,
    ) {
        passwordLessLoginUseCase(email).collectLatest { output ->
            when (output) {
                PasswordLessLoginOutput.UserInPasswordLessGroup -> {
                    sender.sendFlowEvent(LoginOutput.PasswordLessLogin)
                }

                else -> {
                    sender.sendFlowEvent(LoginOutput.LoginFailure(errorEntity))
                }
            }
        }
    }

    /**
     * The breach request is built from the same email and password used to sign in. If the request
     * itself fails, the login still goes on through handleSessionLogin.
     */
    private suspend fun handlePasswordBreachCheck(
        sender: FlowEventSender,
        makeUserProfileApiCall: Boolean,
        sessionToken: String,
        email: String,
        password: String,
    ) {
        accountRepository.checkPasswordBreached(
            passwordBreachRequestDto = PasswordBreachRequestDto.createPasswordBreachRequestDto(
                email = email,
                password = password,
            ),
        ).collectLatest { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> handlePasswordBreachResult(
                    sender = sender,
                    makeUserProfileApiCall = makeUserProfileApiCall,
                    isPasswordBreached = apiResult.data.breach,
                    sessionToken = sessionToken,
                    email = email,
                    password = password,
                )

                is ApiResult.Failure -> handleSessionLogin(
                    sender = sender,
                    makeUserProfileApiCall = makeUserProfileApiCall,
                    sessionToken = sessionToken,
                    email = email,
                    password = password,
                )
            }
        }
    }

    private suspend fun handlePasswordBreachResult(
        sender: FlowEventSender,
        makeUserProfileApiCall: Boolean,
        isPasswordBreached: Boolean?,
        sessionToken: String,
        email: String,
        password: String,
    ) {
        // Only an explicit true stops the login; false or null carry on to the session exchange.
        if (isPasswordBreached == true) {
            sender.sendFlowEvent(LoginOutput.PasswordBreached)
        } else {
            handleSessionLogin(
                sender = sender,
                makeUserProfileApiCall = makeUserProfileApiCall,
                sessionToken = sessionToken,
                email = email,
                password = password,
            )
        }
    }

    /**
     * Exchanges the session token from the first sign-in step for an authenticated session. If
     * that exchange fails, its error goes to the passwordless check rather than straight to
     * LoginFailure.
     */
    private suspend fun handleSessionLogin(
        sender: FlowEventSender,
        makeUserProfileApiCall: Boolean,
        sessionToken: String,
        email: String,
        password: String,
    ) {
        oktaRepository.authenticateWithSessionToken(sessionToken, email).collectLatest { apiResult ->
            if (apiResult is ApiResult.Success) {
                if (makeUserProfileApiCall) {
                    observePostLogin(sender)
                } else {
                    sender.sendFlowEvent(LoginOutput.LoginSuccess)
                }
                // This runs after observePostLogin returns, which is once the post-login flow
                // completes. The credentials are cached whether post-login succeeded or not, but
                // only after a successful token exchange.
                biometricRepository.saveCredentialsInMemoryCache(
                    email = email,
                    password = password,
                )
            }

            if (apiResult is ApiResult.Failure) {
                handlePasswordLessLogin(
                    sender = sender,
                    email = email,
                    errorEntity = apiResult.error,
                )
            }
        }
    }

    private suspend fun observePostLogin(sender: FlowEventSender) {
        // Each boolean from the post-login flow becomes LoginSuccess when true or a generic
        // LoginFailure when false.
        postLoginUseCase().collectLatest { isSuccess ->
            if (isSuccess) {
                sender.sendFlowEvent(LoginOutput.LoginSuccess)
            } else {
                sender.sendFlowEvent(
                    LoginOutput.LoginFailure(ErrorEntity.GenericError(Throwable("LoginUseCase failure"))),
                )
            }
        }
    }
}
